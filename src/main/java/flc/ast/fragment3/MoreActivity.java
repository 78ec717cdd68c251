/*
 * Lists every resource under one tag, page by page, using the adapter's load-more module. The
 * hashid, title and an itemType choosing Frg3Adapter1 or Frg3Adapter2 arrive as Intent extras from
 * Fragment3. initData picks the adapter, fetches page 1 and then wires up the load-more listener.
 * Each load-more raises mPage and calls requestData, which replaces the list on page 1 and appends
 * on later pages, while loadFailed steps mPage back when a page fails.
 */
package flc.ast.fragment3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.unity3d.services.core.device.l;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMoreBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import sshy.ccer.zber.R;

import stark.common.api.StkApi;
import stark.common.api.StkApiRet;
import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    /**
     * Raw type so that either row adapter fits, and onItemClickCallback casts back according to
     * its runtime class.
     */
    public BaseDBRVAdapter mAdapter;
    public String mHashid;
    /**
     * Page number of the latest request, starting at 1, while mPageSize is the full page size used
     * to spot the last page.
     */
    public int mPage = 1;
    public int mPageSize = 10;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.cvItem1);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        l.S(mContext, mDataBinding.tvTitle);
        mDataBinding.tvTitle.setText(getIntent().getStringExtra("title"));
    }

    private void requestData() {
        // The dialog is dismissed in both the success and the error handler.
        showDialog("加载中……");
        HashMap<String, Object> map = new HashMap<>();
        map.put("hashid", mHashid);
        map.put("page", mPage);
        map.put("pageSize", 10);
        StkApi.getInstance().getTagResourceList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StkApiRet<List<StkResourceBean>>>() {
                    @Override
                    public void accept(StkApiRet<List<StkResourceBean>> listStkApiRet) throws Exception {
                        dismissDialog();
                        if (listStkApiRet.code == 0) {
                            if (mPage == 1) {
                                // Page 1 replaces the data so a first load starts from empty, and
                                // later pages append after the existing rows.
                                mAdapter.setList(listStkApiRet.data);
                            } else {
                                mAdapter.addData(listStkApiRet.data);
                            }
                            mAdapter.notifyDataSetChanged();
                            // a page shorter than mPageSize is the last one
                            if (listStkApiRet.data.size() < mPageSize) {
                                // With mPageSize 10, for example, a page of 7 items ends loading,
                                // while a page of exactly 10 leaves it open for another request.
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        } else {
                            loadFailed();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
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

    @Override
    public void initData() {
        mHashid = getIntent().getStringExtra("hashid");
        // Only the exact string "itemType1" selects Frg3Adapter1, and a missing or different extra
        // falls back to Frg3Adapter2.
        if ("itemType1".equals(getIntent().getStringExtra("itemType"))) {
            mAdapter = new Frg3Adapter1();
        } else {
            mAdapter = new Frg3Adapter2();
        }
        mDataBinding.rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvMore.setAdapter(mAdapter);
        requestData();

        // With this false, load-more is not triggered while the rows do not fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);
        mAdapter.setOnItemClickListener(this);
    }

    public OnLoadMoreListener mOnLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // only ask for the next page when every page so far came back full
            if (mAdapter.getData().size() >= mPage * mPageSize) {
                mPage++;
                requestData();
            }
        }
    };

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tests the field rather than the adapter argument, since only this one adapter is
        // attached here.
        if (mAdapter instanceof Frg3Adapter1) {
            BaseWebviewActivity.open(mContext,((Frg3Adapter1) mAdapter).getItem(position).getRead_url(),((Frg3Adapter1) mAdapter).getItem(position).getTag_name());
        } else {
            BaseWebviewActivity.open(mContext,((Frg3Adapter2) mAdapter).getItem(position).getRead_url(),((Frg3Adapter2) mAdapter).getItem(position).getTag_name());
        }
    }
}
