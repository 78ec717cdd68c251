/*
 * Abstract binding base for the banner item layout; it forwards the component, root and local
 * field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {

    public ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
