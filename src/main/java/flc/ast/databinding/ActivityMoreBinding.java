/*
 * Keeps the four views of the more screen as typed, final fields. A subclass looks them up in the
 * inflated layout and passes them to the constructor in card, back, title, list order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_more: an ad card, back, the title and the list.
 */
public abstract class ActivityMoreBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvItem1;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView rvMore;

    /**
     * The views are stored as passed, so the subclass's slot casts decide which view lands in each
     * field.
     */
    public ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvItem1, ImageView ivBack, TextView tvTitle, RecyclerView rvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItem1 = cvItem1;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.rvMore = rvMore;
    }
}
