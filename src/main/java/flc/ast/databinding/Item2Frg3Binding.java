/*
 * Holds the four id-carrying views of an item2_frg3 row: a rounded image, a name, a description
 * and the indicator view. The subclass's constructor sets them once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Base binding for the item2_frg3 row; viewItem2 is an indicator that starts hidden.
 */
public abstract class Item2Frg3Binding extends ViewDataBinding {

    @NonNull
    public final RoundImageView imgItem2;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final View viewItem2;

    /**
     * viewItem2 is typed as a plain View, so any view class in the layout fits that slot. The
     * other fields need their declared types.
     */
    public Item2Frg3Binding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView imgItem2, TextView tvName, TextView tvDesc, View viewItem2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItem2 = imgItem2;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.viewItem2 = viewItem2;
    }
}
