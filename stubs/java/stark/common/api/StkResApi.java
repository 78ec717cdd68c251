// Stand-in for the stark framework's resource API client: GETs tag resources/child tags off the main thread.
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public final class StkResApi {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private static final Gson GSON = new Gson();
    /** Successful replies of this process, by URL + sorted params. */
    private static final Map<String, Reply> CACHE = new ConcurrentHashMap<>();

    private StkResApi() {
    }

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                          boolean useCache, IReqRetCallback<List<StkResBean>> cb) {
        request(owner, url, params, useCache, new TypeToken<List<StkResBean>>() {}.getType(), cb);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params,
                                       IReqRetCallback<List<StkTagResBean>> cb) {
        request(owner, url, params, false, new TypeToken<List<StkTagResBean>>() {}.getType(), cb);
    }

    /**
     * GETs url (resolved by StkServer) with params as query on the io scheduler, parses "data" as
     * dataType and calls cb on the main thread, unless the owner is destroyed by then.
     */
    static <T> void request(LifecycleOwner owner, String url, Map<String, Object> params, boolean useCache,
                            Type dataType, IReqRetCallback<T> cb) {
        Map<String, Object> query = params == null ? new TreeMap<>() : new TreeMap<>(params);
        String key = url + "?" + query;
        Reply cached = useCache ? CACHE.get(key) : null;
        Single<Reply> single = cached != null ? Single.just(cached)
                : Single.fromCallable(() -> fetch(url, query, dataType)).subscribeOn(Schedulers.io());
        single.observeOn(AndroidSchedulers.mainThread()).subscribe(reply -> {
            if (reply.success) {
                CACHE.put(key, reply);
            }
            deliver(owner, cb, reply);
        }, error -> deliver(owner, cb, new Reply(false, causeOf(error), null)));
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(LifecycleOwner owner, IReqRetCallback<T> cb, Reply reply) {
        if (cb == null || (owner != null
                && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED)) {
            return;
        }
        // Each delivery gets its own list, so a cached reply is never changed by a receiver.
        Object data = reply.data instanceof List ? new ArrayList<>((List<?>) reply.data) : reply.data;
        cb.onResult(reply.success, reply.message, (T) data);
    }

    private static Reply fetch(String url, Map<String, Object> query, Type dataType) {
        HttpUrl httpUrl = HttpUrl.parse(StkServer.resolve(url));
        if (httpUrl == null) {
            return new Reply(false, "bad url: " + url, null);
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, Object> entry : query.entrySet()) {
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            JsonObject json = parseObject(text);
            String message = json != null && json.has("message") && !json.get("message").isJsonNull()
                    ? json.get("message").getAsString() : null;
            if (!response.isSuccessful()) {
                return new Reply(false, message != null ? message : "HTTP " + response.code(), null);
            }
            if (json == null) {
                return new Reply(false, "invalid reply", null);
            }
            int code = json.has("code") ? json.get("code").getAsInt() : -1;
            if (code != 0) {
                return new Reply(false, message != null ? message : "code " + code, null);
            }
            JsonElement data = json.get("data");
            return new Reply(true, message, data == null ? null : GSON.fromJson(data, dataType));
        } catch (Exception e) {
            return new Reply(false, causeOf(e), null);
        }
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String causeOf(Throwable error) {
        return error.getMessage() != null ? error.getMessage() : error.toString();
    }

    private static final class Reply {
        final boolean success;
        final String message;
        final Object data;

        Reply(boolean success, String message, Object data) {
            this.success = success;
            this.message = message;
            this.data = data;
        }
    }
}
