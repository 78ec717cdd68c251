/*
 * Holds the three id-carrying views of fragment_home: the collect icon, the tab strip and the
 * pager. The subclass passes them in and they never change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for fragment_home: the collect icon, the tabs and their pager.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final TabLayout tabHome;
    @NonNull
    public final ViewPager2 vpHome;

    /**
     * The views arrive by position, in the order of slots 1 to 3 of the subclass's lookup table.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollect, TabLayout tabHome, ViewPager2 vpHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollect = ivCollect;
        this.tabHome = tabHome;
        this.vpHome = vpHome;
    }
}
