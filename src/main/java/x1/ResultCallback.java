package x1;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * The app's result callback: onResult(success, message, data) as the request helpers report it.
 */
public interface ResultCallback extends IReqRetCallback {
}
