package flc.ast.api;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Listener types of the app-server requests.
 */
public final class Q {

    private Q() {
    }

    /**
     * Receives the key info of a key request: onResult(success, message, keyInfo).
     */
    public interface KmKeyInfoListener extends IReqRetCallback<KmKeyInfo> {
    }
}
