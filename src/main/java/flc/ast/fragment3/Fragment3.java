/*
 * Shows three recommendation lists, each in its own RecyclerView with its own adapter, all filled
 * from one network request whose result holds one child tag per list. initData builds and attaches
 * the adapters, then calls requestData, and the refresh card calls requestData again to replace
 * each list's contents. The two "more" links open MoreActivity with the tag name and hashid of the
 * first item in list one or two, plus an itemType string naming the row adapter to use. Tapping
 * any row opens its read URL in BaseWebviewActivity.
 */
package flc.ast.fragment3;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.unity3d.services.core.device.l;

import flc.ast.databinding.Fragment3Binding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import sshy.ccer.zber.R;

import stark.common.api.StkApi;
import stark.common.api.StkApiRet;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkChildResourceBean;

public class Fragment3 extends BaseNoModelFragment<Fragment3Binding> {

    /**
     * Created in initData, so requestData and both click callbacks rely on initData having run
     * first.
     */
    public Frg3Adapter1 mAdapter1;
    public Frg3Adapter2 mAdapter2;
    public Frg3Adapter3 mAdapter3;

    @Override
    public int onCreate() {
        return R.layout.fragment_3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.cvItem1);
        EventStatProxy.getInstance().statEvent5(getActivity(),mDataBinding.cvItem5);

        // The fragment itself is the listener here, and onClickCallback dispatches these three
        // views by id.
        mDataBinding.cvUpdate.setOnClickListener(this);
        mDataBinding.tvMore1.setOnClickListener(this);
        mDataBinding.tvMore2.setOnClickListener(this);
        l.S(mContext, mDataBinding.tvTitle);
        l.T(mDataBinding.tvTitle, "#BCA5FE", "#51DAFE");
        l.S(mContext, mDataBinding.tvTitle2);
    }

    private void requestData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("hashid", "rX1sRv0KqKK");
        map.put("pageSize", 2);
        // The request runs on the io scheduler and delivers on the main thread, so the adapters
        // are only touched on the UI thread.
        StkApi.getInstance().getChildTagResourceList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StkApiRet<List<StkChildResourceBean>>>() {
                    @Override
                    public void accept(StkApiRet<List<StkChildResourceBean>> listStkApiRet) throws Exception {
                        // one child tag per list, all three are needed
                        if (listStkApiRet.code == 0 && listStkApiRet.data.size() >= 3) {
                            // Results map by position: data index 0 fills list 1, index 1 fills
                            // list 2 and index 2 fills list 3, and any further entries are
                            // ignored. With a nonzero code or fewer than three entries, all lists
                            // keep their previous contents.
                            mAdapter1.setList(listStkApiRet.data.get(0).getResource());
                            mAdapter2.setList(listStkApiRet.data.get(1).getResource());
                            mAdapter3.setList(listStkApiRet.data.get(2).getResource());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request only shows a toast, and the lists are left as they
                        // were.
                        ToastUtils.showShort("加载网络数据异常");
                    }
                });
    }

    @Override
    public void initData() {
        mAdapter1 = new Frg3Adapter1();
        // Only the first two adapters turn on their indicator view, and Frg3Adapter3 has no such
        // flag.
        mAdapter1.showIndicator = true;
        mAdapter2 = new Frg3Adapter2();
        mAdapter2.showIndicator = true;
        mAdapter3 = new Frg3Adapter3();

        mDataBinding.rvRecommend1.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvRecommend1.setAdapter(mAdapter1);

        mDataBinding.rvRecommend2.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvRecommend2.setAdapter(mAdapter2);

        mDataBinding.rvRecommend3.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvRecommend3.setAdapter(mAdapter3);

        // Called only after all three adapters exist, because the success handler writes straight
        // into them.
        requestData();

        mAdapter1.setOnItemClickListener(this);
        mAdapter2.setOnItemClickListener(this);
        mAdapter3.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.cvUpdate:
                requestData();
                break;
            case R.id.tvMore1:
                // The title and hashid come from item 0, so before any data has loaded the tap
                // does nothing.
                if (mAdapter1.getData().size() > 0) {
                    Intent intent = new Intent(getActivity(), MoreActivity.class);
                    intent.putExtra("title", mAdapter1.getData().get(0).getTag_name());
                    // MoreActivity builds Frg3Adapter1 only for exactly "itemType1" and
                    // Frg3Adapter2 for any other value.
                    intent.putExtra("itemType", "itemType1");
                    intent.putExtra("hashid", mAdapter1.getData().get(0).getHashid());
                    startActivity(intent);
                }
                break;
            case R.id.tvMore2:
                if (mAdapter2.getData().size() > 0) {
                    Intent intent = new Intent(getActivity(), MoreActivity.class);
                    intent.putExtra("title", mAdapter2.getData().get(0).getTag_name());
                    intent.putExtra("itemType", "itemType2");
                    intent.putExtra("hashid", mAdapter2.getData().get(0).getHashid());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter argument only picks which field to read from. The row is then fetched from
        // that field by position, and its read_url and tag_name are passed to the web view.
        if (adapter instanceof Frg3Adapter1) {
            BaseWebviewActivity.open(mContext,mAdapter1.getItem(position).getRead_url(),mAdapter1.getItem(position).getTag_name());
        } else if (adapter instanceof Frg3Adapter2) {
            BaseWebviewActivity.open(mContext,mAdapter2.getItem(position).getRead_url(),mAdapter2.getItem(position).getTag_name());
        } else if (adapter instanceof Frg3Adapter3) {
            BaseWebviewActivity.open(mContext,mAdapter3.getItem(position).getRead_url(),mAdapter3.getItem(position).getTag_name());
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
