// Plain stand-in for GSYVideoPlayer's video manager: tracks the one current player; nothing really plays.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class GSYVideoManager {

    /** Id of the full-screen player view inside the activity's content. */
    public static int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager sInstance;

    /** List position of the current player, -1 when none. */
    public int playPosition = -1;
    /** Tag of the list the current player belongs to. */
    public String playTag = "";
    private GSYMediaPlayerListener mListener;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** Leaves full screen if a full-screen player is shown; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        View fullScreen = activity.findViewById(FULLSCREEN_ID);
        if (fullScreen == null || !(fullScreen.getParent() instanceof ViewGroup)) {
            return false;
        }
        ((ViewGroup) fullScreen.getParent()).removeView(fullScreen);
        // The view is only removed here; the library also calls the last player's
        // onBackFullscreen.
        return true;
    }

    /** Releases the current player. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYMediaPlayerListener current = manager.mListener;
        manager.mListener = null;
        manager.playPosition = -1;
        manager.playTag = "";
        if (current != null) {
            current.onCompletion();
        }
    }

    public GSYMediaPlayerListener listener() {
        return mListener;
    }

    /** Makes listener the current player. */
    public void setListener(GSYMediaPlayerListener listener) {
        mListener = listener;
    }
}
