/*
 * Fetches one page of the video list and publishes it through mLiveData: getVideoList builds the
 * form fields, picks an endpoint, runs the request on an io thread and delivers the reply on the
 * main thread. A non-null list means success, while null is posted for a non-zero code or any
 * error, so observers handle both failures the same way.
 */
package stark.vlist.base;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import stark.common.basic.lifecycle.BaseViewModel;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

public class VListVM extends BaseViewModel {
    public MutableLiveData<List<VListModel>> mLiveData = new MutableLiveData<>();

    public MutableLiveData<List<VListModel>> getLiveData() {
        return mLiveData;
    }

    public void getVideoList(int page, int pageSize) {
        HashMap<String, Object> formData = new HashMap<>();
        formData.put("page", page);
        formData.put("pageSize", pageSize);

        // Uses the configured web URL when there is one; if the config is null or its web value is
        // null or empty, the built-in endpoint is used and a hashid field is added, which requests
        // to a configured URL never carry.
        AppConfigManager.AppConfig appConfig = AppConfigManager.AppConfigManagerHolder.sManager.appConfig;
        String webUrl = appConfig != null ? appConfig.web : "";
        if (TextUtils.isEmpty(webUrl)) {
            formData.put("hashid", "YOUR_HASH_ID");
            webUrl = "https://api.videolist.example/api/tag/getTagResourceList/";
        }

        LogUtil.e(webUrl);
        LogUtil.e(formData);

        // subscribeOn moves the network call off the main thread, and observeOn brings results
        // back to it, which setValue requires.
        api.ApiManager.service.requestVideoList(webUrl, formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VListAPIRet>() {
                    @Override
                    public void accept(VListAPIRet expressAPIRet) throws Exception {
                        LogUtil.e("requestData getExpressBillList " + expressAPIRet.message + expressAPIRet.data);
                        // Only code 0 counts as success; its list, even if empty, becomes the new
                        // value.
                        if (expressAPIRet.code == 0) {
                            mLiveData.setValue(expressAPIRet.data.list);
                        } else {
                            // 10000 (no data) and every other code are failures.
                            mLiveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors post null as well, so the observer stops refreshing and rolls
                        // back the page.
                        mLiveData.setValue(null);
                        LogUtil.e("requestData getExpressBillList Error" + throwable.toString() + "\n");
                    }
                });
    }
}
