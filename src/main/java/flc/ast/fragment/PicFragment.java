/*
 * Builds a picture screen whose tabs come from a child-tag list. initView requests the child tags
 * of a fixed parent id with a PicListCallback bound to this fragment. showTabs is the entry
 * through which a tag list reaches initTab, which fills the ViewPager with one page per tag and
 * binds the tab titles with TabLayoutMediator.
 */
package flc.ast.fragment;

import callback.PicListCallback;

import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.adapter.PicChildPagerAdapter;
import flc.ast.adapter.TabTagConfigurator;
import flc.ast.R;
import flc.ast.databinding.FragmentPicBinding;

import java.util.HashMap;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkTagResBean;

/**
 * 图片
 */
public class PicFragment extends BaseNoModelFragment<FragmentPicBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_pic;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        String pId = "6RXB5xTUOJU";
        String url = "http://resapi.example/api/tag/getChildTagList/" + pId;
        StkResApi.getChildTagList(this, url, new HashMap<>(), new PicListCallback(this, 23));
    }

    // Tab set-up used by PicListCallback
    public static void showTabs(PicFragment fragment, List<StkTagResBean> picTabList) {
        fragment.initTab(picTabList);
    }

    private void initTab(List<StkTagResBean> picTabList) {
        int tabSize = picTabList.size();
        // The offscreen limit equals the tab count, so every tag page stays created while
        // switching tabs.
        mDataBinding.viewPager.setOffscreenPageLimit(tabSize);
        mDataBinding.viewPager.setAdapter(new PicChildPagerAdapter(getChildFragmentManager(), getLifecycle(), picTabList, tabSize));

        // attach links the tabs and pages; TabTagConfigurator gets the same list so tab positions
        // match page positions.
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, new TabTagConfigurator(picTabList)).attach();
    }
}
