// Plain stand-in for GSYVideoPlayer's player listener (no real playback).
package com.shuyu.gsyvideoplayer.listener;

/**
 * Only three of the library listener's callbacks are declared here.
 */
public interface GSYMediaPlayerListener {
    void onVideoPause();

    void onVideoResume(boolean seek);

    /** Playback ended or was released. */
    void onCompletion();
}
