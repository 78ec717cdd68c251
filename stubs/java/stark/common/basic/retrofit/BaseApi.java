// Stand-in for the stark framework's Retrofit base client: one service on a base URL (see StkServer).
package stark.common.basic.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stark.common.api.StkServer;

public abstract class BaseApi<S> {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public String baseUrl;
    private S mApiService;

    public BaseApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    protected abstract S createApiService();

    public synchronized S getApiService() {
        if (mApiService == null) {
            mApiService = createApiService();
        }
        return mApiService;
    }

    protected Retrofit initRetrofit(String baseUrl) {
        String url = StkServer.resolve(baseUrl);
        // Retrofit only accepts base URLs that end with a slash.
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Callback for a reply observed from a service call; the data is the whole reply body.
     */
    public interface IObserverCallback<T> extends IReqRetCallback<T> {
    }
}
