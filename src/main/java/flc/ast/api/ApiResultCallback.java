/*
 * Converts a raw app-server reply into a plain success flag for an IReqRetCallback. Success means
 * the reply's code is 0, and the Boolean data repeats that same flag.
 */
package flc.ast.api;

import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class ApiResultCallback implements BaseApi.IObserverCallback {
    public final IReqRetCallback callback;

    public ApiResultCallback(IReqRetCallback iReqRetCallback) {
        this.callback = iReqRetCallback;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        AppServerBaseApiRet appServerBaseApiRet = (AppServerBaseApiRet) data;
        if (this.callback == null) {
            return;
        }
        // A missing reply counts as failure and carries the transport message. Otherwise the
        // incoming success flag is ignored and the server's own message is passed on.
        if (appServerBaseApiRet == null) {
            this.callback.onResult(false, message, Boolean.FALSE);
        } else {
            boolean codeOk = appServerBaseApiRet.code == 0;
            this.callback.onResult(codeOk, appServerBaseApiRet.message, Boolean.valueOf(codeOk));
        }
    }
}
