/*
 * One tab of the home screen, chosen by the position stored in its arguments. initData uses that
 * position to pick an entry from each of the banner, row and grid tag arrays. It requests each
 * tag's resource list with a HomeChildResultListener that carries a different code: 0, 1 and 2.
 * The static accessors give other classes the two adapters and useBanner. Tapping a list item puts
 * it in DetailsActivity.sData before that screen opens. The All button puts the grid tag in
 * AllActivity.sHashId.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.indicator.CircleIndicator;

import flc.ast.adapter.HomeChildResultListener;

import flc.ast.R;
import flc.ast.activity.AllActivity;
import flc.ast.activity.DetailsActivity;
import flc.ast.adapter2.HomeAdapter1;
import flc.ast.adapter2.HomeAdapter2;
import flc.ast.adapter2.HomeBannerAdapter;
import flc.ast.databinding.FragmentHomeChildBinding;

import java.util.HashMap;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class HomeChildFragment extends BaseNoModelFragment<FragmentHomeChildBinding> {

    private int mPos;

    private HomeAdapter1 mHomeAdapter1;
    private HomeAdapter2 mHomeAdapter2;

    public HomeChildFragment() {
    }

    // Accessors used by HomeChildResultListener
    public static HomeAdapter1 getHomeAdapter1(HomeChildFragment fragment) {
        return fragment.mHomeAdapter1;
    }

    public static HomeAdapter2 getHomeAdapter2(HomeChildFragment fragment) {
        return fragment.mHomeAdapter2;
    }

    public static void showBanner(HomeChildFragment fragment, List<StkResBeanExtraData<StkResMovieExtra>> list) {
        fragment.useBanner(list);
    }

    /**
     * The position goes in the arguments, so it is kept when the system recreates the fragment.
     */
    public static HomeChildFragment newInstance(int pos) {
        HomeChildFragment fragment = new HomeChildFragment();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // The same position indexes all three arrays, so each array needs an entry for every tab.
        mPos = getArguments().getInt("pos");
        String[] tasks = getResources().getStringArray(R.array.home_grid_tags);
        String[] bannerTasks = getResources().getStringArray(R.array.home_banner_tags);
        String[] rowTasks = getResources().getStringArray(R.array.home_row_tags);
        // The banner request sends an empty parameter map and passes true, while the row and grid
        // requests send the same createParamMap(0, 6) map and pass false.
        StkResApiUtil.getStkResMovieComment(this, "http://media.example/api/tag/getTagResourceList/" + bannerTasks[mPos],
                new HashMap<>(), true, new HomeChildResultListener(this, 0));
        StkResApiUtil.getStkResMovieComment(this, "http://media.example/api/tag/getTagResourceList/" + rowTasks[mPos],
                StkResApi.createParamMap(0, 6), false, new HomeChildResultListener(this, 1));
        StkResApiUtil.getStkResMovieComment(this, "http://media.example/api/tag/getTagResourceList/" + tasks[mPos],
                StkResApi.createParamMap(0, 6), false, new HomeChildResultListener(this, 2));
    }

    @Override
    public void initView() {
        mDataBinding.btnAll.setOnClickListener(this);

        // rvHome1 shows the row results as a horizontal list, and rvHome2 shows the grid results
        // in two columns.
        mDataBinding.rvHome1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mHomeAdapter1 = new HomeAdapter1();
        mDataBinding.rvHome1.setAdapter(mHomeAdapter1);
        mHomeAdapter1.setOnItemClickListener(this);

        mDataBinding.rvHome2.setLayoutManager(new GridLayoutManager(mContext, 2));
        mHomeAdapter2 = new HomeAdapter2();
        mDataBinding.rvHome2.setAdapter(mHomeAdapter2);
        mHomeAdapter2.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.btnAll) {
            // The all list pages the grid's tag, the same entry of the grid array as in initData.
            AllActivity.sHashId = getResources().getStringArray(R.array.home_grid_tags)[mPos];
            startActivity(AllActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both lists use this handler, so items from both adapters must be StkResBeanExtraData.
        // The static field is set before startActivity so the next screen can read it.
        DetailsActivity.sData = (StkResBeanExtraData) adapter.getItem(position);
        startActivity(DetailsActivity.class);
    }

    /**
     * 使用Banner
     */
    private void useBanner(List<StkResBeanExtraData<StkResMovieExtra>> list) {
        // Ties the banner to this fragment's lifecycle. Banner clicks go to a
        // HomeChildResultListener with code 3, apart from the three request codes.
        mDataBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new HomeBannerAdapter(list))
                .setIndicator(new CircleIndicator(mContext))
                .setOnBannerListener(new HomeChildResultListener(this, 3));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home_child;
    }

}
