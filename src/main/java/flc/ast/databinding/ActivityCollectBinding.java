/*
 * Gives typed access to the views of a list screen: two relative layouts, a back button and a
 * list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCollectBinding extends ViewDataBinding {

    public final RelativeLayout firstLayout;

    public final RelativeLayout secondLayout;

    public final ImageView ivBack;

    public final RecyclerView rvCollect;

    public ActivityCollectBinding(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, RecyclerView recyclerView) {
        // Casting to Object selects the superclass constructor that takes an Object, and the 0
        // says no observed local fields are tracked.
        super((Object) dataBindingComponent, view, 0);
        this.firstLayout = relativeLayout;
        this.secondLayout = relativeLayout2;
        this.ivBack = imageView;
        this.rvCollect = recyclerView;
    }
}
