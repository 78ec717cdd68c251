/*
 * Unwraps an app-server reply holding an AppSwitchBean for an IReqRetCallback. The incoming
 * success flag is passed through unchanged rather than derived from the reply's code.
 */
package flc.ast.api;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class AppSwitchCallback implements BaseApi.IObserverCallback {
    public final IReqRetCallback callback;

    public AppSwitchCallback(IReqRetCallback iReqRetCallback) {
        this.callback = iReqRetCallback;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        AppServerBaseApiRet appServerBaseApiRet = (AppServerBaseApiRet) data;
        // Without a callback the reply is dropped.
        if (this.callback == null) {
            return;
        }
        if (appServerBaseApiRet == null) {
            // A missing reply becomes a failure with the transport message and no bean.
            this.callback.onResult(false, message, null);
        } else {
            this.callback.onResult(success, appServerBaseApiRet.message, (AppSwitchBean) appServerBaseApiRet.data);
        }
    }
}
