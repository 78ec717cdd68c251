/*
 * Abstract binding base that holds the item's single ImageView and passes zero local fields to
 * ViewDataBinding, so no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    public ItemPicBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView) {
        // The cast to Object selects the superclass constructor that takes an Object component.
        super((Object) _bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
