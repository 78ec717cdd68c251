/*
 * Shows one tag's pictures in a two-column refreshable grid. initData reads the tag id, attaches
 * header, footer and a PicChildCallback listener, then starts a refresh. The static accessors give
 * PicChildCallback read and write access to the page number, the adapter and getData. getData
 * requests the current page for the stored tag id, and tapping a cell hands that item to
 * PicDetailsActivity through a static field before starting it.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import refresh.header.RefreshFooter;

import flc.ast.R;
import flc.ast.activity.PicDetailsActivity;
import flc.ast.adapter2.PicAdapter;
import flc.ast.databinding.FragmentPicChildBinding;

import app.anim.RefreshHeader;

import flc.ast.adapter.PicChildCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;

public class PicChildFragment extends BaseNoModelFragment<FragmentPicChildBinding> {

    private PicAdapter mPicAdapter;

    /**
     * Page number sent by getData; changed only through the static setPage.
     */
    private int mPage;
    private String mHasId;

    @Override
    public int onCreate() {
        return R.layout.fragment_pic_child;
    }

    // Accessors used by PicChildCallback
    public static void setPage(PicChildFragment fragment, int page) {
        fragment.mPage = page;
    }

    public static int getPage(PicChildFragment fragment) {
        return fragment.mPage;
    }

    public static void loadData(PicChildFragment fragment) {
        fragment.getData();
    }

    public static PicAdapter getPicAdapter(PicChildFragment fragment) {
        return fragment.mPicAdapter;
    }

    public static PicChildFragment newInstance(String hasId) {
        PicChildFragment picChildFragment = new PicChildFragment();
        // The tag id goes in the arguments, so it is kept when the system recreates the fragment.
        Bundle args = new Bundle();
        args.putString("hasId", hasId);
        picChildFragment.setArguments(args);
        return picChildFragment;
    }

    @Override
    public void initData() {
        // Reads the tag id that newInstance stored under the same key.
        mHasId = getArguments().getString("hasId");
        // Attach header and footer, then trigger the first load.
        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new RefreshFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new PicChildCallback(this));
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The adapter is created here and later returned by getPicAdapter, so that accessor yields
        // null before initView runs.
        mPicAdapter = new PicAdapter();
        mDataBinding.recyclerView.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The chosen item travels through a static field rather than the intent, so it must be set
        // before the activity starts.
        PicDetailsActivity.sBean = mPicAdapter.getItem(position);
        startActivity(PicDetailsActivity.class);
    }

    private void getData() {
        String url = "http://resapi.example/api/tag/getTagResourceList/" + mHasId;
        // Passes mPage and 10 to createParamMap to build the query, and a new PicChildCallback to
        // receive the result.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(mPage, 10), false, new PicChildCallback(this));
    }
}
