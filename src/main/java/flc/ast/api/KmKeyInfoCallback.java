/*
 * Unwraps an app-server reply holding a KmKeyInfo for a typed callback, passing on the incoming
 * success flag and the server's message.
 */
package flc.ast.api;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class KmKeyInfoCallback implements BaseApi.IObserverCallback {
    public final IReqRetCallback<KmKeyInfo> callback;

    public KmKeyInfoCallback(IReqRetCallback<KmKeyInfo> kmKeyInfoListener) {
        this.callback = kmKeyInfoListener;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        AppServerBaseApiRet appServerBaseApiRet = (AppServerBaseApiRet) data;
        // The callback is never checked for null, so one must be supplied or this throws
        // NullPointerException.
        if (appServerBaseApiRet == null) {
            this.callback.onResult(false, message, null);
        } else {
            this.callback.onResult(success, appServerBaseApiRet.message, (KmKeyInfo) appServerBaseApiRet.data);
        }
    }
}
