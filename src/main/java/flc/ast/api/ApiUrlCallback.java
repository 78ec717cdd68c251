/*
 * Unwraps an app-server reply holding an ApiUrl and hands its url string to an IReqRetCallback.
 * Success is taken from a code of 0 rather than from the incoming flag.
 */
package flc.ast.api;

import stark.common.apis.stk.bean.ApiUrl;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class ApiUrlCallback implements BaseApi.IObserverCallback {
    public final IReqRetCallback callback;

    public ApiUrlCallback(IReqRetCallback iReqRetCallback) {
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
            // A missing reply is reported as failure with the transport message and no url.
            this.callback.onResult(false, message, null);
        } else {
            // The url is passed on even when the code is nonzero; a reply without data gives null.
            ApiUrl apiUrl = (ApiUrl) appServerBaseApiRet.data;
            this.callback.onResult(appServerBaseApiRet.code == 0, appServerBaseApiRet.message, apiUrl == null ? null : apiUrl.url);
        }
    }
}
