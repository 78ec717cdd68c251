package app.ui;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.AllActivity;
import flc.ast.databinding.ActivityAllBinding;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public final class AllActivityCallback implements OnRefreshLoadMoreListener, IReqRetCallback {
    public final AllActivity activity;

    public AllActivityCallback(AllActivity activity) {
        this.activity = activity;
    }

    /**
     * Refresh restarts at page 0, which makes the result replace the list instead of appending.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        AllActivity allActivity = activity;
        AllActivity.setPage(allActivity, 0);
        AllActivity.fetchData(allActivity);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        AllActivity allActivity = activity;
        // Load-more advances the page before fetching; a failed fetch rolls it back.
        AllActivity.setPage(allActivity, AllActivity.getPage(allActivity) + 1);
        AllActivity.fetchData(allActivity);
    }

    @Override
    public void onResult(boolean success, String message, Object data) {
        List list = (List) data;
        AllActivity allActivity = activity;
        // Page 0 replaces the adapter contents; any later page appends to them.
        if (success) {
            if (AllActivity.getPage(allActivity) == 0) {
                AllActivity.getAllAdapter(allActivity).setList(list);
                ((ActivityAllBinding) allActivity.mDataBinding).refreshLayout.finishRefresh();
                return;
            } else {
                AllActivity.getAllAdapter(allActivity).addData(list);
                ((ActivityAllBinding) allActivity.mDataBinding).refreshLayout.finishLoadMore();
                return;
            }
        }
        // Failure settles the layout with the same call as success for that page, then shows the
        // message.
        if (AllActivity.getPage(allActivity) == 0) {
            ((ActivityAllBinding) allActivity.mDataBinding).refreshLayout.finishRefresh();
        } else {
            AllActivity.setPage(allActivity, AllActivity.getPage(allActivity) - 1);
            ((ActivityAllBinding) allActivity.mDataBinding).refreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(message);
    }
}
