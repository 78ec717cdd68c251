// Stand-in for the stark framework's Retrofit resource API (api/stk/...) on the server StkServer names.
package stark.common.api;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import stark.common.basic.retrofit.BaseApi;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public class StkApi extends BaseApi<StkApi.Service> {

    private static StkApi sInstance;

    private StkApi(String baseUrl) {
        super(baseUrl);
    }

    public static synchronized StkApi getInstance() {
        String base = StkServer.baseUrl() + "/";
        if (sInstance == null || !sInstance.baseUrl.equals(base)) {
            sInstance = new StkApi(base);
        }
        return sInstance;
    }

    @Override
    protected Service createApiService() {
        return initRetrofit(baseUrl).create(Service.class);
    }

    public Observable<StkApiRet<List<StkResourceBean>>> getTagResourceList(Map<String, Object> params) {
        return getApiService().getTagResourceList(params);
    }

    public Observable<StkApiRet<List<StkTagBean>>> getChildTagList(Map<String, Object> params) {
        return getApiService().getChildTagList(params);
    }

    public Observable<StkApiRet<List<StkChildResourceBean>>> getChildTagResourceList(Map<String, Object> params) {
        return getApiService().getChildTagResourceList(params);
    }

    interface Service {
        @GET("api/stk/getTagResourceList")
        Observable<StkApiRet<List<StkResourceBean>>> getTagResourceList(@QueryMap Map<String, Object> params);

        @GET("api/stk/getChildTagList")
        Observable<StkApiRet<List<StkTagBean>>> getChildTagList(@QueryMap Map<String, Object> params);

        @GET("api/stk/getChildTagResourceList")
        Observable<StkApiRet<List<StkChildResourceBean>>> getChildTagResourceList(@QueryMap Map<String, Object> params);
    }
}
