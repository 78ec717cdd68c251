/*
 * Resolves one of two app switches to a Boolean for a callback. Type 0 uses the string
 * AppSwitchApi.a returns for "getPaySwitch" as the preference key, and any other type uses the one
 * for "getFreeNumUseSwitch". A received bean is cached as JSON and decides the result. Without
 * one, the cached bean decides it. With neither, the result is true.
 */
package flc.ast.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.GsonUtils;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

public final class SwitchStatusCallback implements IReqRetCallback {
    public final IReqRetCallback callback;
    public final int type;

    public SwitchStatusCallback(IReqRetCallback iReqRetCallback, int type) {
        this.type = type;
        this.callback = iReqRetCallback;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        switch (this.type) {
            case 0: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) data;
                String appSwitchKey = AppSwitchApi.a("getPaySwitch");
                boolean enabled = true;
                if (appSwitchBean != null) {
                    SPStaticUtils.put(appSwitchKey, GsonUtils.toJson(appSwitchBean));
                    // Any value other than 0 counts as enabled, -1 included. The bean is cached
                    // whatever its value, so value -1 gives true and is stored.
                    enabled = appSwitchBean.value != 0;
                } else {
                    // Fall back to the cached switch when none was received
                    String cached = SPStaticUtils.getString(appSwitchKey);
                    if (!TextUtils.isEmpty(cached)) {
                        // Example: a cached bean with value 0 gives false even though the request
                        // returned nothing.
                        enabled = ((AppSwitchBean) GsonUtils.fromJson(cached, AppSwitchBean.class)).value != 0;
                    }
                }
                if (this.callback != null) {
                    // Success and message pass through unchanged, so a failed request can still
                    // report true from the cache or the default.
                    this.callback.onResult(success, message, Boolean.valueOf(enabled));
                }
                return;
            }
            default: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) data;
                String appSwitchKey = AppSwitchApi.a("getFreeNumUseSwitch");
                boolean enabled = true;
                if (appSwitchBean != null) {
                    SPStaticUtils.put(appSwitchKey, GsonUtils.toJson(appSwitchBean));
                    // Same rule as type 0 under the other key: only value 0 gives false.
                    enabled = appSwitchBean.value != 0;
                } else {
                    String cached = SPStaticUtils.getString(appSwitchKey);
                    if (!TextUtils.isEmpty(cached)) {
                        // A missing or empty cached string leaves the result at true.
                        enabled = ((AppSwitchBean) GsonUtils.fromJson(cached, AppSwitchBean.class)).value != 0;
                    }
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, Boolean.valueOf(enabled));
                }
                return;
            }
        }
    }
}
