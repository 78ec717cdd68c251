/*
 * Holds the three id-carrying views of activity_video_list: the title bar, the swipe-to-refresh
 * container and the list. The subclass sets them once in the constructor.
 */
package stark.vlist.gsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_video_list: the title bar and the refreshable list.
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views arrive by position, in the order of slots 1 to 3 of the subclass's lookup table,
     * so parameter order and slot order must agree.
     */
    public ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
