/*
 * Typed holder for a home page section's views: a banner carousel, two lists and a text view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class FragmentHomeChildBinding extends ViewDataBinding {

    public final Banner banner;

    public final RecyclerView rvHome1;

    public final RecyclerView rvHome2;

    public final TextView btnAll;

    public FragmentHomeChildBinding(DataBindingComponent dataBindingComponent, View view, Banner banner2, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView) {
        // The Object cast selects the matching superclass constructor, and 0 means no local fields
        // are observed.
        super((Object) dataBindingComponent, view, 0);
        this.banner = banner2;
        this.rvHome1 = recyclerView;
        this.rvHome2 = recyclerView2;
        this.btnAll = textView;
    }
}
