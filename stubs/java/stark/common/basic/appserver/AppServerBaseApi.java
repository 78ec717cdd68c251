// Stand-in for the stark framework's app-server client base: a BaseApi bound to the app server URL.
package stark.common.basic.appserver;

import stark.common.basic.retrofit.BaseApi;

public abstract class AppServerBaseApi<S> extends BaseApi<S> {

    public AppServerBaseApi(String baseUrl) {
        super(baseUrl);
    }
}
