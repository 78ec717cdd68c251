/*
 * Holds the four id-carrying views of an item1_frg3 row: a rounded image, a name, a description
 * and the indicator view. The subclass's constructor sets them once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Base binding for the item1_frg3 row; viewItem1 is an indicator that starts hidden.
 */
public abstract class Item1Frg3Binding extends ViewDataBinding {

    @NonNull
    public final RoundImageView imgItem1;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final View viewItem1;

    /**
     * viewItem1 is typed as a plain View, so any view class in the layout fits that slot. The
     * other fields need their declared types.
     */
    public Item1Frg3Binding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView imgItem1, TextView tvName, TextView tvDesc, View viewItem1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItem1 = imgItem1;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.viewItem1 = viewItem1;
    }
}
