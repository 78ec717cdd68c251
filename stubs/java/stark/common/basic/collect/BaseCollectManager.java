// Stand-in for the stark framework's collection store: a JSON list in SharedPreferences with listeners.
package stark.common.basic.collect;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectManager<T> {

    private final List<IListener<T>> mListeners = new ArrayList<>();

    /** The preferences file name; null means the default one. */
    public abstract String getSpName();

    /** The preferences key holding the list. */
    public abstract String getKey();

    /** The type of the stored list, e.g. List&lt;Item&gt;, for Gson. */
    public abstract Type getListType();

    public boolean isCollect(T data) {
        return getCollectList().contains(data);
    }

    public void add(T data) {
        List<T> list = getCollectList();
        if (data == null || list.contains(data)) {
            return;
        }
        list.add(data);
        save(list);
        for (IListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onAddCollect(data);
        }
    }

    public void del(T data) {
        List<T> list = getCollectList();
        if (!list.remove(data)) {
            return;
        }
        save(list);
        for (IListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onDelCollect(data);
        }
    }

    public List<T> getCollectList() {
        String json = sp().getString(getKey(), "");
        List<T> list = TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, getListType());
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    public void addListener(IListener<T> listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void delListener(IListener<T> listener) {
        mListeners.remove(listener);
    }

    private void save(List<T> list) {
        sp().put(getKey(), GsonUtils.toJson(list, getListType()));
    }

    private SPUtils sp() {
        String name = getSpName();
        return name == null ? SPUtils.getInstance() : SPUtils.getInstance(name);
    }

    public interface IListener<T> {
        void onAddCollect(T data);

        void onDelCollect(T data);
    }
}
