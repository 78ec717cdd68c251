/*
 * Supplies ViewPager2 with one HomeChildFragment per title, passing the page index as the
 * fragment's only argument.
 */
package flc.ast.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import flc.ast.fragment.HomeChildFragment;

public final class HomeChildPagerAdapter extends FragmentStateAdapter {
    public final String[] titles;

    public HomeChildPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, String[] titles) {
        super(fragmentManager, lifecycle);
        this.titles = titles;
    }

    @Override
    public final Fragment createFragment(int position) {
        return HomeChildFragment.newInstance(position);
    }

    @Override
    public final int getItemCount() {
        // The page count equals the number of titles, so a null array fails here with a
        // NullPointerException.
        return this.titles.length;
    }
}
