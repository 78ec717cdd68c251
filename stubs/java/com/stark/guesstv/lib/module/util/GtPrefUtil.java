// Stand-in for the guess game module's progress store: the level to play for each game type.
package com.stark.guesstv.lib.module.util;

import com.blankj.utilcode.util.SPStaticUtils;
import com.stark.guesstv.lib.module.GtDataProvider;

import java.util.List;

public class GtPrefUtil {

    private static final String KEY_TV_PASS = "gt_tv_pass";
    private static final String KEY_ACTOR_PASS = "gt_actor_pass";

    /** The TV level to play (1-based): 1 on first run, never past the last level. */
    public static int getTvPass() {
        return clamp(SPStaticUtils.getInt(KEY_TV_PASS, 1), GtDataProvider.getTvData());
    }

    public static void saveTvPass(int pass) {
        SPStaticUtils.put(KEY_TV_PASS, pass);
    }

    /** The actor level to play (1-based): 1 on first run, never past the last level. */
    public static int getActorPass() {
        return clamp(SPStaticUtils.getInt(KEY_ACTOR_PASS, 1), GtDataProvider.getActorData());
    }

    public static void saveActorPass(int pass) {
        SPStaticUtils.put(KEY_ACTOR_PASS, pass);
    }

    // Once every level is passed the stored value is one past the end; the last level is replayed.
    private static int clamp(int pass, List<?> levels) {
        return Math.max(1, Math.min(pass, levels.size()));
    }
}
