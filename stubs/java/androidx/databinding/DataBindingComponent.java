// Stand-in for the androidx data-binding runtime's DataBindingComponent: the generated interface
// that carries binding adapters. This app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
