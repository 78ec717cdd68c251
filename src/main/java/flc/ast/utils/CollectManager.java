/*
 * Supplies the base collect manager with the preference key and the Gson list type under which
 * collected items, each a StkResBeanExtraData carrying StkResMovieExtra, are stored.
 */
package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

/**
 * 收藏管理类
 */
public final class CollectManager extends BaseCollectManager {

    public static CollectManager instance;

    /**
     * @return 偏好设置文件名字
     */
    @Override
    public final String getSpName() {
        return null;
    }

    /**
     * @return 偏好设置，存储收藏列表的key
     */
    @Override
    public final String getKey() {
        return "key_collect";
    }

    /**
     * @return 偏好设置的列表类型
     */
    @Override
    public final Type getListType() {
        // The anonymous TypeToken subclass keeps the full generic type for Gson deserialization.
        return new TypeToken<List<StkResBeanExtraData<StkResMovieExtra>>>() {}.getType();
    }
}
