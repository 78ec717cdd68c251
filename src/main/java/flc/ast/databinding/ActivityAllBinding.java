/*
 * Gives typed access to the views of a full-list screen: a root layout, a pull-to-refresh
 * container, a back button and a list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAllBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final SmartRefreshLayout refreshLayout;

    public final ImageView ivBack;

    public final RecyclerView rvAll;

    public ActivityAllBinding(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, SmartRefreshLayout smartRefreshLayout, ImageView imageView, RecyclerView recyclerView) {
        // The Object cast picks the superclass constructor that takes an Object, and the 0 is the
        // count of observed local fields, so none are tracked.
        super((Object) dataBindingComponent, view, 0);
        this.rootLayout = relativeLayout;
        this.refreshLayout = smartRefreshLayout;
        this.ivBack = imageView;
        this.rvAll = recyclerView;
    }
}
