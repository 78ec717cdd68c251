/*
 * Typed holder for a fragment whose only referenced view is its FrameLayout root container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuessBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;

    public FragmentGuessBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        // The 0 tells the base binding there are no observed local fields.
        super((Object) dataBindingComponent, view, 0);
        this.rootLayout = frameLayout;
    }
}
