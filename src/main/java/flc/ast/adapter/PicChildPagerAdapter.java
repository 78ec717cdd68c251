/*
 * Gives ViewPager2 one PicChildFragment per tag, built from the hash id of the tag at the page's
 * position.
 */
package flc.ast.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import flc.ast.fragment.PicChildFragment;

import java.util.List;

import stark.common.bean.StkTagResBean;

public final class PicChildPagerAdapter extends FragmentStateAdapter {
    public final int count;
    public final List<StkTagResBean> tags;

    public PicChildPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<StkTagResBean> list, int count) {
        super(fragmentManager, lifecycle);
        this.tags = list;
        this.count = count;
    }

    @Override
    public final Fragment createFragment(int position) {
        return PicChildFragment.newInstance(this.tags.get(position).getHashid());
    }

    @Override
    public final int getItemCount() {
        // The count is given separately from the tag list, so it must not exceed the list size.
        // Otherwise createFragment throws IndexOutOfBoundsException for the extra positions.
        return this.count;
    }
}
