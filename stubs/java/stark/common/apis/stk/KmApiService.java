// Stand-in for the stark framework's key-info Retrofit service of the app server.
package stark.common.apis.stk;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;

public interface KmApiService {
    @GET("api/km/getKeyInfo")
    Observable<AppServerBaseApiRet<KmKeyInfo>> getKeyInfo(@Query("key") String key);
}
