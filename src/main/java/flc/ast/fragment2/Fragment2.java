/*
 * Shows a two-column grid of child tags fetched once from StkApi, and opens MoreActivity for a tag
 * when it is tapped. initData installs the adapter before requestData, so the response has an
 * adapter to fill. The click handler reads the tapped tag's name and hashid from the adapter's
 * current list.
 */
package flc.ast.fragment2;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.unity3d.services.core.device.l;

import flc.ast.databinding.Fragment2Binding;
import flc.ast.fragment3.MoreActivity;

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
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagBean;

public class Fragment2 extends BaseNoModelFragment<Fragment2Binding> {
    public Frg2Adapter mAdapter;

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("hashid", "40RfcH806BT");
        StkApi.getInstance().getChildTagList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<StkApiRet<List<StkTagBean>>>() {
                @Override
                public void accept(StkApiRet<List<StkTagBean>> stkApiRet) throws Exception {
                    // Only a zero code fills the grid. Any other code leaves the grid as it is and
                    // shows no message.
                    if (stkApiRet.code == 0) {
                        mAdapter.setList(stkApiRet.data);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On a network error a short toast appears and the grid stays unchanged.
                    ToastUtils.showShort("加载网络数据异常");
                }
            });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        l.T(mDataBinding.titleView, "#BCA5FE", "#51DAFE");
        l.S(mContext, mDataBinding.titleView);
    }

    @Override
    public void initData() {
        mAdapter = new Frg2Adapter();
        // Two tags per row.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvList.setAdapter(mAdapter);

        requestData();
        // The fragment receives taps through onItemClickCallback.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_2;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Taps are ignored while the list is empty.
        if (mAdapter.getData().size() <= 0)
            return;

        Intent it = new Intent(getActivity(), MoreActivity.class);
        it.putExtra("title", mAdapter.getData().get(i).getName());
        // The extras carry the tag's name as the title, a fixed itemType marker, and the tag's
        // hashid.
        it.putExtra("itemType", "itemType2");
        it.putExtra("hashid", mAdapter.getData().get(i).getHashid());
        startActivity(it);
    }
}
