// Stand-in for the stark framework's typed resource helper: movie items with their extra data.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public final class StkResApiUtil {

    private StkResApiUtil() {
    }

    public static void getStkResMovieComment(LifecycleOwner owner, String url, Map<String, Object> params, boolean useCache,
                                             IReqRetCallback<List<StkResBeanExtraData<StkResMovieExtra>>> cb) {
        StkResApi.request(owner, url, params, useCache,
                new TypeToken<List<StkResBeanExtraData<StkResMovieExtra>>>() {}.getType(), cb);
    }
}
