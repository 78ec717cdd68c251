/*
 * Typed holder for a tabbed fragment: a TabLayout together with a ViewPager2.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPicBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public FragmentPicBinding(DataBindingComponent dataBindingComponent, View view, TabLayout tabLayout2, ViewPager2 viewPager2) {
        // There are 0 observed local fields, and the Object cast picks the constructor overload
        // that takes an Object.
        super((Object) dataBindingComponent, view, 0);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
