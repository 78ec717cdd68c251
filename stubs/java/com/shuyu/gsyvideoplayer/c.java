// Plain stand-in for GSYVideoPlayer's video manager: tracks the one current player; nothing really plays.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class c {

    /** Id of the full-screen player view inside the activity's content. */
    public static int s = View.generateViewId();

    private static c sInstance;

    /** List position of the current player, -1 when none. */
    public int l = -1;
    /** Tag of the list the current player belongs to. */
    public String f = "";
    private GSYMediaPlayerListener mListener;

    public static synchronized c c() {
        if (sInstance == null) {
            sInstance = new c();
        }
        return sInstance;
    }

    /** Leaves full screen if a full-screen player is shown; true when it did. */
    public static boolean b(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        View fullScreen = activity.findViewById(s);
        if (fullScreen == null || !(fullScreen.getParent() instanceof ViewGroup)) {
            return false;
        }
        ((ViewGroup) fullScreen.getParent()).removeView(fullScreen);
        return true;
    }

    /** Releases the current player. */
    public static void d() {
        c manager = c();
        GSYMediaPlayerListener current = manager.mListener;
        manager.mListener = null;
        manager.l = -1;
        manager.f = "";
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
