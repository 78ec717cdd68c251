/*
 * Unwraps an app-server reply whose data is a string and passes it to the callback with the
 * incoming success flag. A non-empty string is first stored in SharedPreferences under the given
 * key.
 */
package flc.ast.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;

import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class StringResultCallback implements BaseApi.IObserverCallback {
    public final IReqRetCallback callback;
    public final String key;

    public StringResultCallback(IReqRetCallback iReqRetCallback, String key) {
        this.callback = iReqRetCallback;
        this.key = key;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        AppServerBaseApiRet appServerBaseApiRet = (AppServerBaseApiRet) data;
        // The null-callback check comes first, so without a callback nothing is cached either.
        if (this.callback == null) {
            return;
        }
        if (appServerBaseApiRet == null) {
            this.callback.onResult(false, message, null);
            return;
        }
        // Empty or null strings skip the write, leaving any earlier stored value in place.
        if (!TextUtils.isEmpty((String) appServerBaseApiRet.data)) {
            SPStaticUtils.put(this.key, (String) appServerBaseApiRet.data);
        }
        this.callback.onResult(success, appServerBaseApiRet.message, (String) appServerBaseApiRet.data);
    }
}
