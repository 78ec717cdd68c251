/*
 * Receives the splash load and render results from the SDK and records one event name per outcome
 * through SplashLoaderBase.reportSplashEvent. It then either shows the ad in the container or
 * calls proceed on the PicListCallback. Success is acted on only at render time; load success is
 * ignored. Once the listener is attached, SplashAdListenerAdapter calls proceed when the ad
 * closes.
 */
package app.ads;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

import common.PicListCallback;
import support.SplashLoaderBase;

public final class SplashLoadCallback implements TTAdNative.CSJSplashAdListener {
    public final SplashAdLoader adProvider;
    public final ADBaseSplashActivity activity;
    public final FrameLayout container;
    public final PicListCallback callback;

    public SplashLoadCallback(SplashAdLoader adProvider, ADBaseSplashActivity activity, PicListCallback callback, FrameLayout container) {
        this.adProvider = adProvider;
        this.activity = activity;
        this.callback = callback;
        this.container = container;
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        // A load failure records error and continues at once instead of waiting for the timeout
        // passed to loadSplashAd.
        LogUtil.e("onSplashLoadFail: " + error.getCode(), error.getMsg());
        adProvider.getClass();
        SplashLoaderBase.reportSplashEvent(activity, "error");
        callback.proceed();
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd ad) {
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        LogUtil.e("onSplashRenderFail: " + error.getCode(), error.getMsg());
        adProvider.getClass();
        // A render failure is recorded under the timeout event name rather than a separate one.
        SplashLoaderBase.reportSplashEvent(activity, "timeout");
        callback.proceed();
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        LogUtil.e("onSplashAdLoad" + ad);
        PicListCallback picListCallback = callback;
        ADBaseSplashActivity splashActivity = activity;
        SplashAdLoader splashAdLoader = adProvider;
        // A null ad returns early, before any listener is attached.
        if (ad == null) {
            splashAdLoader.getClass();
            SplashLoaderBase.reportSplashEvent(splashActivity, "ad_null");
            picListCallback.proceed();
            return;
        }
        // A missing splash view or a finishing activity also proceeds without showing anything.
        if (ad.getSplashView() == null || splashActivity.isFinishing()) {
            splashAdLoader.getClass();
            SplashLoaderBase.reportSplashEvent(splashActivity, "view_null");
            picListCallback.proceed();
        } else {
            splashAdLoader.getClass();
            SplashLoaderBase.reportSplashEvent(splashActivity, "success");
            FrameLayout frameLayout = container;
            // Existing children are cleared so the ad is the only view in the container.
            frameLayout.removeAllViews();
            ad.showSplashView(frameLayout);
        }
        // Reached by both the view_null and success branches; on close, the adapter calls proceed
        // through this callback's PicListCallback.
        ad.setSplashAdListener(new SplashAdListenerAdapter(this));
    }
}
