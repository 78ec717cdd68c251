/*
 * Abstract holder for a single-text item layout, with the TextView supplied by its Impl subclass
 * from the tv id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFrg2Binding extends ViewDataBinding {

    @NonNull
    public final TextView text;
    public ItemFrg2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
