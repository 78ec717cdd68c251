/*
 * Stores the views found by the subclass in final fields, so code reaches them without lookups for
 * as long as the binding lives.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_1: two ad containers, a title and the reading list.
 */
public abstract class Fragment1Binding extends ViewDataBinding {

    @NonNull
    public final FrameLayout event1Container;
    @NonNull
    public final FrameLayout event5Container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView rvList;

    /**
     * The subclass passes the arguments in slot order 1 to 4, and they are stored without checks.
     */
    public Fragment1Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout event1Container, FrameLayout event5Container, TextView titleView, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.titleView = titleView;
        this.rvList = rvList;
    }
}
