/*
 * Connects the TTAdSdk to the app's BaseAdManager contract. Initialisation configures and starts
 * the SDK. Each load method builds an AdSlot through createSlotBuilder and hands the SDK a
 * listener class that receives the result. When isDebug is set, every load replaces the caller's
 * code ID with a fixed test ID, and init replaces the app ID the same way. The loads go through
 * TTAdSdk.getAdManager(), so initialisation has to happen first. The orientation field is read by
 * every slot, so it must be set before a load to affect it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.l;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigHelper;
import stark.common.core.appconfig.AppConfigManager;

import adcontrol.ConfigCustomController;
import admanager.BaseAdManager;
import flc.ast.AdInitCallback;

/**
 * AD (Banner、Native、FullVideo、Interstitial、Reward)
 * 穿山甲广告
 */
public final class BannerAdManager extends BaseAdManager {
    /**
     * Read by createSlotBuilder at build time, so a change affects only slots built afterwards.
     */
    public int orientation;
    public int displayMode;

    /**
     * Shares all setup with initWithCallback; only the callback is absent.
     */
    @Override
    public final void init(final Context context, AppConfigManager.ADConfig adCfg) {
        initWithCallback(context, adCfg, null);
    }

    @Override
    public final void initWithCallback(final Context context, AppConfigManager.ADConfig adCfg, final AdInitCallback sdkCallback) {
        DeviceCheckUtil.init();
        // Stored before the branch so adConfig is set even when SDK setup is skipped; the splash
        // loader later reads the splash timeout from adConfig.
        this.adConfig = adCfg;
        // In this branch the SDK is neither initialised nor started, and the callback is told at
        // once that init succeeded.
        if (isReviewing()) {
            BaseAdManager.notifyInitResult(sdkCallback, true);
        } else {
            String idApp = adCfg.idApp();
            final AppConfigHelper instance = AppConfigHelper.getInstance();
            final boolean isCanUseDevInfo = false;
            Object[] objArr = {"BDADManager:", idApp, Boolean.valueOf(isCanUseDevInfo), "7.1.3.2"};
            l.a(objArr);

            // Mediation and multi-process support are off, and debug mode also turns on the SDK's
            // own debug flag; the custom controller is given the shared AppConfigHelper instance.
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId(isDebug ? "TEST_APP_ID" : idApp).useMediation(false).allowShowNotify(true).debug(isDebug)
                    .supportMultiProcess(false)
                    .customController(new ConfigCustomController(instance, 1))
                    .build()
            );

            // In this branch the init result is left to SdkStartCallback, which holds this manager
            // and sdkCallback; initWithCallback itself reports nothing here.
            TTAdSdk.start(new SdkStartCallback(this, sdkCallback));

        }
    }

    /**
     * Requests one ad. The image size is the float values truncated to int, while the express view
     * size is passed through h_2.M. For example, a picWidth of 320.7 gives an image width of 320.
     */
    @Override
    public void loadBannerAd(Activity activity, String codeId, ViewGroup adContainer, float picWidth, float picHeight) {
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(createSlotBuilder(isDebug ? "TEST_BANNER_CODE_ID" : codeId)
                .setAdCount(1).setImageAcceptedSize((int) (picWidth), (int) (picHeight))
                .setExpressViewAcceptedSize(h_2.M(picWidth), h_2.M(picHeight))
                .build(), new BannerAdListener(this, adContainer, activity));
    }

    /**
     * Unlike the banner, this slot sets no ad count or express view size. The listener receives
     * the caller's original codeId rather than the test ID used for the slot, along with the
     * sizes, the container and the stat callback.
     */
    @Override
    public final void loadNativeAd(Activity activity, String codeId, ViewGroup adContainer, float picWidth, float picHeight, IEventStat.IStatEventCallback statEventCallback) {
        String slotCodeId = isDebug ? "TEST_NATIVE_CODE_ID" : codeId;
        AdSlot adSlot = createSlotBuilder(slotCodeId)
                .setImageAcceptedSize((int) (picWidth), (int) (picHeight))
                .build();
        l.a(adSlot.getCodeId(), picWidth, picHeight);
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new NativeAdListener(this, codeId, picWidth, picHeight, adContainer, activity, statEventCallback));
    }

    /**
     * codeId is reassigned in debug so the same value feeds both l.a and the slot; the listener is
     * tagged ID_AD_FullVideo.
     */
    @Override
    public void loadFullScreenVideoAd2(Activity activity, String codeId, IEventStat.IStatEventCallback statEventCallback) {
        if (isDebug) {
            codeId = "TEST_FULL_VIDEO_CODE_ID";
        }
        l.a(codeId, "ID_AD_FullVideo");
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(createSlotBuilder(codeId).build(), new FullScreenAdListener(this, statEventCallback, activity, "ID_AD_FullVideo"));
    }

    /**
     * Interstitials load through the same full-screen video call as loadFullScreenVideoAd2; only
     * the test ID and the ID_AD_Interstitial tag given to the listener differ.
     */
    @Override
    public void loadInterstitialAd(Activity activity, String codeId, IEventStat.IStatEventCallback statEventCallback) {
        if (isDebug) {
            codeId = "TEST_INTERSTITIAL_CODE_ID";
        }
        l.a(codeId, "ID_AD_Interstitial");
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(createSlotBuilder(codeId).build(), new FullScreenAdListener(this, statEventCallback, activity, "ID_AD_Interstitial"));
    }

    /**
     * The debug test ID is chosen inline here; the listener receives no code ID at all.
     */
    @Override
    public void loadRewardVideoAd2(Activity activity, String codeId, IEventStat.IStatEventCallback statEventCallback) {
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(createSlotBuilder(isDebug ? "TEST_REWARD_VIDEO_CODE_ID" : codeId).build(), new RewardVideoAdListener(this, activity, statEventCallback));
    }

    /**
     * Returns an unbuilt builder so callers can add size or count settings before build(). Every
     * slot gets deep-link support, the current orientation and the PRELOAD load type.
     */
    public final AdSlot.Builder createSlotBuilder(String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setOrientation(orientation)
                .setAdLoadType(TTAdLoadType.PRELOAD);
    }
}
