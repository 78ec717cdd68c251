/*
 * Typed holder for a list fragment's views: a SmartRefreshLayout pull-to-refresh container and a
 * RecyclerView.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPicChildBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public FragmentPicChildBinding(DataBindingComponent dataBindingComponent, View view, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView2) {
        // The Object cast selects the superclass constructor that takes an Object, and 0 means no
        // observed local fields.
        super((Object) dataBindingComponent, view, 0);
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView2;
    }
}
