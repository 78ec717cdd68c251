package flc.ast.fragment;

import android.view.View;

import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.R;
import flc.ast.activity.CollectActivity;
import flc.ast.adapter.HomeChildPagerAdapter;
import flc.ast.adapter.TabTitleConfigurator;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * 首页: one tab per home title, each a HomeChildFragment; the bar's icon opens the collections.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    @Override
    public int onCreate() {
        // The layout must be fragment_home to match the FragmentHomeBinding type.
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.ivCollect.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The pager and the tab titles come from the same array, so pages and titles match.
        String[] titles = getResources().getStringArray(R.array.home_titles);
        // The child fragment manager and this fragment's lifecycle make the pages live and die
        // with this fragment.
        mDataBinding.vpHome.setAdapter(new HomeChildPagerAdapter(getChildFragmentManager(), getLifecycle(), titles));
        // attach() must come after setAdapter, because the mediator needs the pager's adapter to
        // build the tabs.
        new TabLayoutMediator(mDataBinding.tabHome, mDataBinding.vpHome, new TabTitleConfigurator(titles)).attach();
    }

    @Override
    public void onClickCallback(View view) {
        // ivCollect is the only view wired to this callback.
        if (view == mDataBinding.ivCollect) {
            startActivity(CollectActivity.class);
        }
    }
}
