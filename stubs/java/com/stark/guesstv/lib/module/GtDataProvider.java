// Stand-in for the guess game module's level data: reads the levels and pictures from assets/guesstv.
package com.stark.guesstv.lib.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * Each level list is read once from its JSON asset, cached unmodifiable and shared by all callers.
 * A missing list throws IllegalStateException, while a missing picture gives null.
 */
public class GtDataProvider {

    private static final String DIR = "guesstv/";

    private static List<TvActorBean> sTvData;
    private static List<TvActorBean> sActorData;

    public static synchronized List<TvActorBean> getTvData() {
        if (sTvData == null) {
            sTvData = load(DIR + "tv.json");
        }
        return sTvData;
    }

    public static synchronized List<TvActorBean> getActorData() {
        if (sActorData == null) {
            sActorData = load(DIR + "actor.json");
        }
        return sActorData;
    }

    /** The level picture, or null when it cannot be read. */
    public static Bitmap getGuessImgBitmap(String imgName) {
        try (InputStream in = Utils.getApp().getAssets().open(DIR + "img/" + imgName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    // Levels are numbered 1..n in file order.
    private static List<TvActorBean> load(String path) {
        try (Reader reader = new InputStreamReader(Utils.getApp().getAssets().open(path), StandardCharsets.UTF_8)) {
            List<TvActorBean> list = new Gson().fromJson(reader, new TypeToken<List<TvActorBean>>() {}.getType());
            for (int i = 0; i < list.size(); i++) {
                list.get(i).id = i + 1;
            }
            return Collections.unmodifiableList(list);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read game levels " + path, e);
        }
    }
}
