/*
 * Shows a paged, pull-to-refresh list of resources for one tag, whose id arrives in the static
 * sHashId. initData gives an AllActivityCallback to the refresh layout and calls autoRefresh. That
 * callback moves the page through the static accessors, calls fetchData and reads the adapter, so
 * mAllAdapter has to exist before any result arrives. Tapping a row passes its bean to
 * DetailsActivity through a static field.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.AllActivityCallback;

import refresh.header.RefreshFooter;

import app.anim.RefreshHeader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter2.AllAdapter;
import flc.ast.databinding.ActivityAllBinding;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBeanExtraData;

public class AllActivity extends BaseAc<ActivityAllBinding> {
    /**
     * This must be set before the activity starts, because getData builds the request URL from it.
     * It is null when the system recreates the screen after the process was killed; the screen then
     * closes.
     */
    public static String sHashId;

    /**
     * Page number sent with each request; in this class it is written only through setPage.
     */
    private int mPage;
    private AllAdapter mAllAdapter;

    // Accessors used by AllActivityCallback
    public static void setPage(AllActivity activity, int page) {
        activity.mPage = page;
    }

    public static int getPage(AllActivity activity) {
        return activity.mPage;
    }

    public static void fetchData(AllActivity activity) {
        activity.getData();
    }

    public static AllAdapter getAllAdapter(AllActivity activity) {
        return activity.mAllAdapter;
    }

    private void getData() {
        String url = "http://resapi.example/api/tag/getTagResourceList/" + sHashId;
        // Asks for page mPage with 10 items per page. The reply goes to a new AllActivityCallback,
        // not to the one listening on the refresh layout.
        StkResApiUtil.getStkResMovieComment(this, url, StkResApi.createParamMap(mPage, 10), false, new AllActivityCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_all;
    }

    @Override
    public void initData() {
        if (sHashId == null) {
            finish();
            return;
        }
        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new RefreshFooter(mContext));
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // the same callback is set as both listeners
        refreshLayout.setOnRefreshLoadMoreListener(new AllActivityCallback(this));
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvAll.setLayoutManager(new LinearLayoutManager(mContext));
        mAllAdapter = new AllAdapter();
        mDataBinding.rvAll.setAdapter(mAllAdapter);
        mAllAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // isFastClick drops a click that follows the last one too closely, so a quick double tap
        // acts only once.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else {
                // Any other view goes to the base class handler.
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // The static is set before startActivity because DetailsActivity reads it in initData and
        // closes if it is null.
        DetailsActivity.sData = (StkResBeanExtraData) adapter.getItem(pos);
        startActivity(DetailsActivity.class);
    }
}
