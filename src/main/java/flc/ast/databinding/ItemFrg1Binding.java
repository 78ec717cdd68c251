/*
 * Abstract holder for an item layout's title text, description text and rounded image, which its
 * Impl subclass fills from the mapped views. The field count passed up tells the base binding how
 * many observable fields it tracks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemFrg1Binding extends ViewDataBinding {

    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;
    public ItemFrg1Binding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView image, TextView description, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.description = description;
        this.title = title;
    }

    @NonNull
    public final RoundImageView image;
}
