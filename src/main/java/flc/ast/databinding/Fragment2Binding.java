/*
 * Holds the three id-carrying views of fragment_2: an ad container, a title and the list. The
 * subclass finds them in the view tree and passes them to the constructor, and they never change
 * afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_2: an ad container, a title and the tag grid.
 */
public abstract class Fragment2Binding extends ViewDataBinding {

    @NonNull
    public final FrameLayout event1Container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView rvList;

    /**
     * _localFieldCount is the number of observable fields the layout watches. The subclass passes
     * 0.
     */
    public Fragment2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout event1Container, TextView titleView, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.titleView = titleView;
        this.rvList = rvList;
    }
}
