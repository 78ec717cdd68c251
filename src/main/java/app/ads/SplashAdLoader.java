/*
 * Requests a splash ad sized to the whole display plus the status bar and hands the outcome to
 * SplashLoadCallback. That callback either shows the ad in the given frame layout or calls proceed
 * on the PicListCallback. The load timeout is read from the adConfig of AdManagerHolder.manager,
 * so that config must be set before this runs.
 */
package app.ads;

import android.content.res.Resources;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

import admanager.BaseAdManager;
import common.PicListCallback;
import support.SplashLoaderBase;

public final class SplashAdLoader extends SplashLoaderBase {
    @Override
    public final void loadSplashAd(ADBaseSplashActivity activity, final FrameLayout frameLayout, String idSplash, final PicListCallback picListCallback) {
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //规定广告请求宽度和高度(含状态栏)，单位dp
        float viewWidth = (Resources.getSystem().getDisplayMetrics().widthPixels) / (activity.getResources().getDisplayMetrics().density <= 0 ? 1 : activity.getResources().getDisplayMetrics().density) + 0.5f;
        // Pixels are divided by density to get dp, a density of zero or less is replaced by 1, and
        // 0.5 is added. For example, at density 3.0 a width of 1080 px gives 360.5, and a height
        // of 2340 px plus a 60 px status bar gives 800.5. Note that the pixels come from the
        // system display metrics and the density from the activity's resources.
        float viewHeight = (Resources.getSystem().getDisplayMetrics().heightPixels + DensityUtil.getStatusBarHeight(activity)) / (activity.getResources().getDisplayMetrics().density <= 0 ? 1 : activity.getResources().getDisplayMetrics().density) + 0.5f;
        LogUtil.e("onLoadAdSplash");
        //规定请求渲染模板的图片宽度和高度(含状态栏)，单位px
        int imgWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // The image size stays in pixels with the status bar added; in the example above that is
        // 1080 by 2400.
        int imgHeight = Resources.getSystem().getDisplayMetrics().heightPixels + DensityUtil.getStatusBarHeight(activity);
        AdSlot aspAdSlot = new AdSlot.Builder()
                .setCodeId(AdManagerHolder.manager.isDebug ? "TEST_SPLASH_CODE_ID" : idSplash)
                .setExpressViewAcceptedSize(viewWidth, viewHeight)
                .setImageAcceptedSize(imgWidth, imgHeight)
                .build();
        BaseAdManager manager = AdManagerHolder.manager;
        // The callback keeps frameLayout and picListCallback so that results arriving later can
        // reach them.
        createAdNative.loadSplashAd(aspAdSlot, new SplashLoadCallback(this, activity, picListCallback, frameLayout), manager.adConfig.idSplashTimeout());
    }
}
