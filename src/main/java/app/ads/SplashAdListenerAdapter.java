/*
 * Watches a splash ad after it has been handed this listener and, when the ad closes, lets the
 * splash screen move on through the owning SplashLoadCallback's PicListCallback; clicks and shows
 * are ignored.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public final class SplashAdListenerAdapter implements CSJSplashAd.SplashAdListener {
    public final SplashLoadCallback owner;

    public SplashAdListenerAdapter(SplashLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd ad) {
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd ad, int code) {
        // Every close code leads to proceed; the code is not checked.
        this.owner.callback.proceed();
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd ad) {
    }
}
