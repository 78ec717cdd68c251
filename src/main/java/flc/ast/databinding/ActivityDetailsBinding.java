/*
 * Holds the views of the details screen as typed fields, so code reaches them without
 * findViewById. The views are found elsewhere and handed to the constructor, which stores them in
 * the order given.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

/**
 * Views of the details screen. The fields are set once in the constructor and never change.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final ImageView ivBack;

    public final ImageView ivCollect;

    public final RoundImageView ivCover;

    public final RecyclerView rvActor;

    public final TextView tvDate;

    public final TextView tvDesc;

    public final TextView tvLabel;

    public final TextView tvName;

    /**
     * Each argument is stored unchecked, so a null passed in stays null in its field.
     */
    public ActivityDetailsBinding(DataBindingComponent dataBindingComponent, View view, RelativeLayout rootLayout, ImageView ivBack, ImageView ivCollect, RoundImageView ivCover, RecyclerView rvActor, TextView tvDate, TextView tvDesc, TextView tvLabel, TextView tvName) {
        // The 0 tells the base binding that this layout observes no fields, so no change listeners
        // are kept.
        super((Object) dataBindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivCover = ivCover;
        this.rvActor = rvActor;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
    }
}
