/*
 * Drives paged loading for AllActivity. Pull-to-refresh resets the page to 0 and fetches;
 * load-more advances the page and fetches. onResult then replaces or appends the adapter's list
 * depending on whether the page is 0. The page counter lives in AllActivity, and onResult reads it
 * to decide which refresh animation to finish.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.AllActivity;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public final class AllActivityCallback implements OnRefreshLoadMoreListener, IReqRetCallback {
    public final AllActivity activity;

    public AllActivityCallback(AllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 0 marks a refresh, which onResult uses to replace the list rather than append to
        // it.
        AllActivity.setPage(activity, 0);
        AllActivity.fetchData(activity);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more advances the page before fetching; a failed fetch rolls it back.
        AllActivity.setPage(activity, AllActivity.getPage(activity) + 1);
        AllActivity.fetchData(activity);
    }

    @Override
    public void onResult(boolean success, String message, Object data) {
        // data is cast before success is checked and goes unused on failure.
        List list = (List) data;
        if (success) {
            // For example, after two load-mores the page is 2, so a success appends the data and
            // finishes load-more.
            if (AllActivity.getPage(activity) == 0) {
                AllActivity.getAllAdapter(activity).setList(list);
                activity.mDataBinding.refreshLayout.finishRefresh();
                return;
            } else {
                AllActivity.getAllAdapter(activity).addData(list);
                activity.mDataBinding.refreshLayout.finishLoadMore();
                return;
            }
        }
        if (AllActivity.getPage(activity) == 0) {
            activity.mDataBinding.refreshLayout.finishRefresh();
        } else {
            // For example, a failed load-more at page 2 sets the page back to 1, so the next
            // load-more requests page 2 again.
            AllActivity.setPage(activity, AllActivity.getPage(activity) - 1);
            activity.mDataBinding.refreshLayout.finishLoadMore();
        }
        // The message is shown only on failure, because the success branches return earlier.
        ToastUtils.showShort(message);
    }
}
