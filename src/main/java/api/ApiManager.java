/*
 * Builds one shared Retrofit client that parses responses with Gson and returns RxJava 2
 * Observables; callers post form data to the full URL they pass in.
 */
package api;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import stark.vlist.base.VListAPIRet;

/**
 * Retrofit service of the video list; every request names its full URL.
 */
public final class ApiManager {

    public static final VListService service = new Retrofit.Builder()
            .baseUrl("https://api.videolist.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(VListService.class);

    private ApiManager() {
    }

    public interface VListService {
        /**
         * Posts the form fields (page, pageSize, ...) to url.
         */
        @FormUrlEncoded
        @POST
        Observable<VListAPIRet> requestVideoList(@Url String url, @FieldMap Map<String, Object> formData);
    }
}
