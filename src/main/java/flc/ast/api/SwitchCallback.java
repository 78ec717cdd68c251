/*
 * Turns a received AppSwitchBean into a Boolean or Integer for a callback and caches the bean as
 * JSON in SharedPreferences under the given key. switchType chooses how the bean's value is read.
 * Success and message always pass through unchanged, and caching happens even when no callback is
 * set.
 */
package flc.ast.api;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.GsonUtils;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

public final class SwitchCallback implements IReqRetCallback {
    public final IReqRetCallback callback;
    public final String key;
    public final int switchType;

    public SwitchCallback(String key, IReqRetCallback iReqRetCallback, int switchType) {
        this.switchType = switchType;
        this.key = key;
        this.callback = iReqRetCallback;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        // Type 0 defaults to enabled and turns off only for value 0. Types 1 to 3 default to
        // disabled and turn on only for value 1. Type 4 passes on the raw value. Any other type
        // defaults to enabled and turns off for every value except 1 and -1.
        switch (this.switchType) {
            case 0: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) data;
                // Example: a value of 2 gives true here but false under types 1 to 3 and the
                // default branch. A null bean gives true.
                boolean enabled = true;
                if (appSwitchBean != null) {
                    int value = appSwitchBean.value;
                    // A value of -1 is neither applied nor cached
                    if (value != -1) {
                        if (value == 0) {
                            enabled = false;
                        }
                        SPStaticUtils.put(this.key, GsonUtils.toJson(appSwitchBean));
                    }
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, Boolean.valueOf(enabled));
                }
                return;
            }
            case 1:
            case 2:
            case 3: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) data;
                // Example: value 1 gives true, while 0, 2, -1 or a null bean give false. A value
                // of -1 leaves the cache untouched.
                boolean enabled = false;
                if (appSwitchBean != null) {
                    int value = appSwitchBean.value;
                    if (value != -1) {
                        if (value == 1) {
                            enabled = true;
                        }
                        SPStaticUtils.put(this.key, GsonUtils.toJson(appSwitchBean));
                    }
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, Boolean.valueOf(enabled));
                }
                return;
            }
            case 4: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) data;
                int value;
                // There is no -1 check here, so every non-null bean is cached and its value passed
                // on, -1 included.
                if (appSwitchBean != null) {
                    value = appSwitchBean.value;
                    SPStaticUtils.put(this.key, GsonUtils.toJson(appSwitchBean));
                } else {
                    // A null bean is reported as 2 and nothing is cached.
                    value = 2;
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, Integer.valueOf(value));
                }
                return;
            }
            default: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) data;
                // Example: value -1 or a null bean keeps true, while 0 or 2 gives false.
                boolean enabled = true;
                if (appSwitchBean != null) {
                    int value = appSwitchBean.value;
                    if (value != -1) {
                        if (value != 1) {
                            enabled = false;
                        }
                        SPStaticUtils.put(this.key, GsonUtils.toJson(appSwitchBean));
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
