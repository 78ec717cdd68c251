package flc.ast.adapter;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.FragmentPicChildBinding;
import flc.ast.fragment.PicChildFragment;

import java.util.List;

import listener.PagingListener;
import x1.ResultCallback;

/**
 * Drives paging for one picture tab: refresh restarts at page 0, load more advances one page, and
 * the result is applied according to the current page.
 */
public final class PicChildCallback implements PagingListener, ResultCallback {
    public final PicChildFragment fragment;

    public PicChildCallback(PicChildFragment picChildFragment) {
        this.fragment = picChildFragment;
    }

    @Override // listener.PagingListener
    public final void onRefresh() {
        // The page is reset before loading so that the result replaces the list rather than
        // appending to it.
        PicChildFragment.setPage(this.fragment, 0);
        PicChildFragment.loadData(this.fragment);
    }

    @Override // listener.PagingListener
    public final void onLoadMore() {
        // The page is advanced before the request; a failed load rolls it back.
        PicChildFragment.setPage(this.fragment, PicChildFragment.getPage(this.fragment) + 1);
        PicChildFragment.loadData(this.fragment);
    }

    @Override // x1.ResultCallback
    public final void onResult(boolean success, String message, Object data) {
        List list = (List) data;
        PicChildFragment picChildFragment = this.fragment;
        if (success) {
            // Page 0 replaces the list and ends the refresh; later pages append and end the
            // load-more.
            if (PicChildFragment.getPage(picChildFragment) == 0) {
                PicChildFragment.getPicAdapter(picChildFragment).setList(list);
                ((FragmentPicChildBinding) picChildFragment.mDataBinding).refreshLayout.finishRefresh();
                return;
            } else {
                PicChildFragment.getPicAdapter(picChildFragment).addData(list);
                ((FragmentPicChildBinding) picChildFragment.mDataBinding).refreshLayout.finishLoadMore();
                return;
            }
        }
        // Even on failure the matching refresh or load-more state is ended so the indicator does
        // not stay spinning.
        if (PicChildFragment.getPage(picChildFragment) == 0) {
            ((FragmentPicChildBinding) picChildFragment.mDataBinding).refreshLayout.finishRefresh();
        } else {
            PicChildFragment.setPage(picChildFragment, PicChildFragment.getPage(picChildFragment) - 1);
            ((FragmentPicChildBinding) picChildFragment.mDataBinding).refreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(message);
    }
}
