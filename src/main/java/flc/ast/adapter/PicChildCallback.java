/*
 * Drives paged loading for a PicChildFragment. Refresh resets the page to 0 and load-more advances
 * it, and both then call loadData, whose reply comes back to this same object. Page 0 replaces the
 * adapter's list and later pages append to it. The matching refresh or load-more animation is
 * finished on success and on failure.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.fragment.PicChildFragment;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public final class PicChildCallback implements OnRefreshLoadMoreListener, IReqRetCallback {
    public final PicChildFragment fragment;

    public PicChildCallback(PicChildFragment picChildFragment) {
        this.fragment = picChildFragment;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        PicChildFragment.setPage(this.fragment, 0);
        PicChildFragment.loadData(this.fragment);
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; a failed load rolls it back.
        PicChildFragment.setPage(this.fragment, PicChildFragment.getPage(this.fragment) + 1);
        PicChildFragment.loadData(this.fragment);
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        List list = (List) data;
        if (success) {
            // The page read here is the fragment's current page when the reply arrives, so that
            // value alone decides whether the list is replaced or appended.
            if (PicChildFragment.getPage(this.fragment) == 0) {
                PicChildFragment.getPicAdapter(this.fragment).setList(list);
                this.fragment.mDataBinding.refreshLayout.finishRefresh();
                return;
            } else {
                PicChildFragment.getPicAdapter(this.fragment).addData(list);
                this.fragment.mDataBinding.refreshLayout.finishLoadMore();
                return;
            }
        }
        // Example: a failed load of page 3 sets the page back to 2, so the next load-more asks for
        // page 3 again. A failed refresh leaves the page at 0.
        if (PicChildFragment.getPage(this.fragment) == 0) {
            this.fragment.mDataBinding.refreshLayout.finishRefresh();
        } else {
            PicChildFragment.setPage(this.fragment, PicChildFragment.getPage(this.fragment) - 1);
            this.fragment.mDataBinding.refreshLayout.finishLoadMore();
        }
        // Both failure paths end with the message shown as a short toast.
        ToastUtils.showShort(message);
    }
}
