// Stand-in for the stark framework's MVP view marker.
package stark.common.basic.base;

public interface IView {
}
