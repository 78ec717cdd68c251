/*
 * Serves a HomeChildFragment as both a banner click handler and a request callback. A click opens
 * DetailsActivity with the clicked item. For results, type selects the target: 0 feeds the banner,
 * 1 feeds the first home adapter, and any other value feeds the second. On failure, each type
 * shows the message as a short toast instead.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.listener.OnBannerListener;

import flc.ast.activity.DetailsActivity;
import flc.ast.fragment.HomeChildFragment;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBeanExtraData;

public final class HomeChildResultListener implements IReqRetCallback, OnBannerListener {
    public final HomeChildFragment fragment;
    public final int type;

    public HomeChildResultListener(HomeChildFragment homeChildFragment, int type) {
        this.type = type;
        this.fragment = homeChildFragment;
    }

    @Override
    public final void OnBannerClick(Object obj, int position) {
        // The item is handed over through a static field that is set before the activity starts.
        // Clicked items must be StkResBeanExtraData or the cast throws.
        DetailsActivity.sData = (StkResBeanExtraData)obj;
        fragment.startActivity(DetailsActivity.class);
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        switch (type) {
            case 0:
                // Data is cast before success is checked, and casting null passes, so a failed
                // reply with null data still reaches the toast.
                List list = (List) data;
                if (success) {
                    HomeChildFragment.showBanner(this.fragment, list);
                    return;
                } else {
                    ToastUtils.showShort(message);
                    return;
                }
            case 1:
                List list2 = (List) data;
                if (success) {
                    HomeChildFragment.getHomeAdapter1(this.fragment).setList(list2);
                    return;
                } else {
                    ToastUtils.showShort(message);
                    return;
                }
            default:
                List list3 = (List) data;
                if (success) {
                    HomeChildFragment.getHomeAdapter2(this.fragment).setList(list3);
                    return;
                } else {
                    ToastUtils.showShort(message);
                    return;
                }
        }
    }
}
