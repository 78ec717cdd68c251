/*
 * Holds the ten id-carrying views of fragment_3: three cards, two "more" texts, two titles and
 * three recycler lists, all set once in the constructor. The concrete subclass finds them in the
 * view tree and passes them in the order of the constructor's parameters. That order matches slots
 * 1 to 10 of its lookup table.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_3: two ad cards, the refresh card, "more" links, titles and three lists.
 */
public abstract class Fragment3Binding extends ViewDataBinding {

    @NonNull
    public final CardView cvItem1;
    @NonNull
    public final CardView cvItem5;
    @NonNull
    public final CardView cvUpdate;
    @NonNull
    public final TextView tvMore1;
    @NonNull
    public final TextView tvMore2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final RecyclerView rvRecommend1;
    @NonNull
    public final RecyclerView rvRecommend2;
    @NonNull
    public final RecyclerView rvRecommend3;

    /**
     * Views arrive by position, so swapping two parameters of the same type, such as tvMore1 and
     * tvMore2, would quietly swap the fields with no error.
     */
    public Fragment3Binding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvItem1, CardView cvItem5, CardView cvUpdate, TextView tvMore1, TextView tvMore2, TextView tvTitle, TextView tvTitle2, RecyclerView rvRecommend1, RecyclerView rvRecommend2, RecyclerView rvRecommend3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItem1 = cvItem1;
        this.cvItem5 = cvItem5;
        this.cvUpdate = cvUpdate;
        this.tvMore1 = tvMore1;
        this.tvMore2 = tvMore2;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.rvRecommend1 = rvRecommend1;
        this.rvRecommend2 = rvRecommend2;
        this.rvRecommend3 = rvRecommend3;
    }
}
