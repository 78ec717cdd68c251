/*
 * Calls each reply handler's onResult directly with hand-built replies and records every forwarded
 * (success, message, data) triple; last() returns the newest. ret sets the message to "m" plus the
 * code, so an expected "m3" or "io" shows whether the handler took the reply's message or the
 * transport's. Handlers that cache write to SPStaticUtils, which is emptied before each test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import flc.ast.api.ApiResultCallback;
import flc.ast.api.ApiUrlCallback;
import flc.ast.api.AppSwitchCallback;
import flc.ast.api.KmApiClient;
import flc.ast.api.KmKeyInfoCallback;
import flc.ast.api.StringResultCallback;
import flc.ast.api.SwitchCallback;
import flc.ast.api.SwitchStatusCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.KmApiService;
import stark.common.apis.stk.bean.ApiUrl;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Each reply handler's result for code 0, another code, a missing body and the cached
 * fallback, and the switch rules.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiHandlersTest {

    private final List<List<Object>> results = new ArrayList<>();
    private final IReqRetCallback<Object> record = (success, message, data) -> results.add(Arrays.asList(success, message, data));

    @Before
    public void clearCache() {
        // Cached switch values and strings from one test would otherwise decide another test's
        // fallback results.
        SPStaticUtils.clear();
    }

    private static AppServerBaseApiRet<Object> ret(int code, Object data) {
        AppServerBaseApiRet<Object> ret = new AppServerBaseApiRet<>();
        ret.code = code;
        ret.message = "m" + code;
        ret.data = data;
        return ret;
    }

    private static AppSwitchBean bean(int value) {
        AppSwitchBean bean = new AppSwitchBean();
        bean.value = value;
        return bean;
    }

    private List<Object> last() {
        return results.get(results.size() - 1);
    }

    @Test
    public void repliesBecomeResults() {
        // A missing body fails with the transport message even though success is true; the data is
        // false.
        new ApiResultCallback(record).onResult(true, "io", null);
        assertEquals(Arrays.asList(false, "io", false), last());
        new ApiResultCallback(record).onResult(true, "ok", ret(0, null));
        assertEquals(Arrays.asList(true, "m0", true), last());
        new ApiResultCallback(record).onResult(true, "ok", ret(3, null));
        assertEquals(Arrays.asList(false, "m3", false), last());
        // A null target is tolerated and nothing is recorded, so the count stays at 3.
        new ApiResultCallback(null).onResult(true, "ok", ret(0, null));
        assertEquals(3, results.size());

        ApiUrl url = new ApiUrl();
        url.url = "http://u";
        // The URL is forwarded even though code 2 marks the reply as failed.
        new ApiUrlCallback(record).onResult(true, "ok", ret(2, url));
        assertEquals(Arrays.asList(false, "m2", "http://u"), last());
        new ApiUrlCallback(record).onResult(true, "ok", ret(401, null));
        assertEquals(Arrays.asList(false, "m401", null), last());
        new ApiUrlCallback(record).onResult(false, "io", null);
        assertEquals(Arrays.asList(false, "io", null), last());

        AppSwitchBean on = bean(1);
        // For the switch handler the code does not decide success: code 5 still gives true with
        // the bean.
        new AppSwitchCallback(record).onResult(true, "ok", ret(5, on));
        assertEquals(Arrays.asList(true, "m5", on), last());

        KmKeyInfo info = new KmKeyInfo();
        // Here the transport flag is passed on: success false with code 0 still reports false.
        new KmKeyInfoCallback((success, message, data) -> results.add(Arrays.asList(success, message, data))).onResult(false, "ok", ret(0, info));
        assertEquals(Arrays.asList(false, "m0", info), last());

        new StringResultCallback(record, "k").onResult(true, "ok", ret(0, "v1"));
        // The failing reply reports an empty string and leaves "v1", stored by the code 0 reply,
        // in the cache under "k".
        new StringResultCallback(record, "k").onResult(false, "ok", ret(1, ""));
        assertEquals(Arrays.asList(false, "m1", ""), last());
        assertEquals("v1", SPStaticUtils.getString("k"));

        KmApiClient client = new KmApiClient("http://127.0.0.1:1/");
        assertTrue(client.getApiService() instanceof KmApiService);
        // getApiService hands back the same service instance on repeated calls.
        assertSame(client.getApiService(), client.getApiService());
    }

    private Object switchResult(int type, AppSwitchBean bean) {
        new SwitchCallback("sw", record, type).onResult(true, "ok", bean);
        return last().get(2);
    }

    @Test
    public void switchRules() {
        // Type 0 is true unless the value is 0: bean(0) gives false and caches 0, and bean(-1)
        // gives true without overwriting that cached 0.
        assertEquals(true, switchResult(0, null));
        assertEquals(true, switchResult(0, bean(5)));
        assertEquals(false, switchResult(0, bean(0)));
        assertEquals(0, GsonUtils.fromJson(SPStaticUtils.getString("sw"), AppSwitchBean.class).value);
        assertEquals(true, switchResult(0, bean(-1)));
        assertEquals(0, GsonUtils.fromJson(SPStaticUtils.getString("sw"), AppSwitchBean.class).value);
        // Types 1 to 3 give true only for value 1; null, -1 and 2 all give false.
        for (int type = 1; type <= 3; type++) {
            assertEquals(false, switchResult(type, null));
            assertEquals(false, switchResult(type, bean(-1)));
            assertEquals(true, switchResult(type, bean(1)));
            assertEquals(false, switchResult(type, bean(2)));
        }
        // Type 4 reports the value itself, 2 when there is no bean, and it does cache -1.
        assertEquals(2, switchResult(4, null));
        assertEquals(-1, switchResult(4, bean(-1)));
        assertEquals(-1, GsonUtils.fromJson(SPStaticUtils.getString("sw"), AppSwitchBean.class).value);
        // Type 9 behaves like type 0 here: false only for value 0.
        assertEquals(true, switchResult(9, bean(1)));
        assertEquals(false, switchResult(9, bean(0)));
        assertEquals(true, switchResult(9, bean(-1)));
        assertEquals(true, switchResult(9, null));
    }

    @Test
    public void switchStatusUsesFreshValueThenCache() {
        // A fresh value decides the result; the cached copy is read back from the key
        // AppSwitchApi.a gives for "getPaySwitch".
        new SwitchStatusCallback(record, 0).onResult(true, "ok", null);
        assertEquals(true, last().get(2));
        new SwitchStatusCallback(record, 0).onResult(true, "ok", bean(0));
        assertEquals(false, last().get(2));
        assertEquals(0, GsonUtils.fromJson(SPStaticUtils.getString(AppSwitchApi.a("getPaySwitch")), AppSwitchBean.class).value);
        // On failure type 0 reports false with the transport message.
        new SwitchStatusCallback(record, 0).onResult(false, "io", null);
        assertEquals(Arrays.asList(false, "io", false), last());
        // Type 1 falls back on failure: true before any type 1 reply, false once a type 1 reply
        // has brought value 0; the earlier type 0 reply with 0 does not affect it.
        new SwitchStatusCallback(record, 1).onResult(false, "io", null);
        assertEquals(true, last().get(2));
        new SwitchStatusCallback(record, 1).onResult(true, "ok", bean(0));
        new SwitchStatusCallback(record, 1).onResult(false, "io", null);
        assertEquals(false, last().get(2));
    }
}
