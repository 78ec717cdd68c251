/*
 * Holds the three id-carrying views of an item3_frg3 row, the rounded image and two texts. A
 * subclass sets them once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Base binding for the item3_frg3 row; argument order is image, description, title.
 */
public abstract class Item3Frg3Binding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivItem3;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount, the number of watched observable fields, is passed through unchanged to
     * ViewDataBinding.
     */
    public Item3Frg3Binding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivItem3, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItem3 = ivItem3;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
