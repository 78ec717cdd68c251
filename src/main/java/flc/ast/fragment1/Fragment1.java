/*
 * Shows a paged, endlessly scrolling list of resources fetched from StkApi, and opens a tapped
 * item's read URL in a web view screen. initData creates the adapter and requests page 1, then
 * wires the load-more listener. Each listener call advances mPage and requests the next page. The
 * response handler replaces the list for page 1 or appends for later pages, then tells the
 * load-more module whether more remain. mPage is shared by the listener, the response handler and
 * the failure rollback.
 */
package flc.ast.fragment1;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.unity3d.services.core.device.l;

import flc.ast.databinding.Fragment1Binding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sshy.ccer.zber.R;

import stark.common.api.StkApi;
import stark.common.api.StkApiRet;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class Fragment1 extends BaseNoModelFragment<Fragment1Binding> {
    public Frg1Adapter mAdapter;
    /**
     * mPage is 1-based. mPageSize is how many rows a page must return before another page is asked
     * for.
     */
    public int mPage = 1;
    public int mPageSize = 10;

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("hashid", "skZ08dfFc9Z");
        map.put("page", mPage);
        // The literal 10 equals mPageSize, which the end-of-list and load-more checks compare
        // against.
        map.put("pageSize", 10);

        // The request runs on the IO scheduler and the result is handled on the main thread, where
        // the adapter is updated.
        StkApi.getInstance().getTagResourceList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<StkApiRet<List<StkResourceBean>>>() {
                @Override
                public void accept(StkApiRet<List<StkResourceBean>> stkApiRet) throws Exception {
                    if (stkApiRet.code == 0) {
                        // Page 1 replaces whatever is shown, and later pages are appended after
                        // it.
                        if (mPage == 1) {
                            mAdapter.setList(stkApiRet.data);
                        } else {
                            mAdapter.addData(stkApiRet.data);
                        }
                        mAdapter.notifyDataSetChanged();

                        // A short page, for example 7 rows against 10, means no more data, so
                        // loading ends. A full page of 10 leaves load-more active.
                        if (stkApiRet.data.size() < mPageSize) {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    } else {
                        // A non-zero code takes the same rollback path as a network error, but
                        // shows no toast.
                        loadFailed();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    loadFailed();
                    ToastUtils.showShort("加载网络数据异常");
                }
            });
    }

    // A failed page is rolled back, so the next load-more asks for it again.
    private void loadFailed() {
        if (mPage > 1) {
            mPage--;
        }
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    public OnLoadMoreListener mOnLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // The next page is only asked for when every page so far came back full. After page 1
            // with 10 rows, 10 >= 10*1, so page 2 is requested. With 8 rows nothing is requested.
            if (mAdapter.getData().size() >= mPageSize * mPage) {
                ++mPage;
                requestData();
            }
        }
    };

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container, true);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        l.T(mDataBinding.titleView, "#BCA5FE", "#51DAFE");
        l.S(mContext, mDataBinding.titleView);
    }

    @Override
    public void initData() {
        mAdapter = new Frg1Adapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(mAdapter);

        requestData();

        // Load-more does not fire by itself when the first page does not fill the list.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);
        // The fragment receives taps through onItemClickCallback.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_1;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the tapped item's read URL and tag name to the web view screen.
        BaseWebviewActivity.open(mContext, mAdapter.getItem(position).getRead_url(), mAdapter.getItem(position).getTag_name());
    }
}
