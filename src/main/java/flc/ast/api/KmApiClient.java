/*
 * Builds the Retrofit service for KmApiService against the base URL given to the constructor.
 */
package flc.ast.api;

import stark.common.apis.stk.KmApiService;
import stark.common.basic.appserver.AppServerBaseApi;

public final class KmApiClient extends AppServerBaseApi {
    public KmApiClient(String url) {
        super(url);
    }

    @Override
    public final Object createApiService() {
        return initRetrofit(this.baseUrl).create(KmApiService.class);
    }
}
