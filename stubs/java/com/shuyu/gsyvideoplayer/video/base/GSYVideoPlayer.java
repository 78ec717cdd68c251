// Plain stand-in for GSYVideoPlayer's player view: thumbnail, title, start button; nothing plays.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

/**
 * Nothing is played in this stub, unlike the library's player, which decodes and shows the video.
 * The start button only cycles the normal, playing and pause states, swapping the play and pause
 * icons and hiding the thumbnail outside the normal state, while GSYVideoManager tracks which
 * player is current.
 */
public class GSYVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private final FrameLayout mThumbContainer;
    private ImageView mThumbImageView;
    private final TextView mTitleView;
    private final ImageView mStartButton;

    private String mUrl;
    private int mState = CURRENT_STATE_NORMAL;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mThumbImageView = new ImageView(context);
        mThumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mThumbContainer.addView(mThumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        mTitleView.setPadding(pad, pad, pad, pad);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mStartButton.setOnClickListener(v -> clickStart());
    }

    /** Sets the video; returns false for an empty url. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored here: the url is only stored, and no cache or media player is
        // set up as the library does.
        if (url == null || url.isEmpty()) {
            return false;
        }
        if (this == GSYVideoManager.instance().listener()) {
            GSYVideoManager.releaseAllVideos();
        }
        mUrl = url;
        mTitleView.setText(title);
        return true;
    }

    public ImageView getThumbImageView() {
        return mThumbImageView;
    }

    /** Replaces the thumbnail view; an ImageView becomes the one getThumbImageView returns. */
    public void setThumbImageView(View view) {
        mThumbContainer.removeAllViews();
        mThumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (view instanceof ImageView) {
            mThumbImageView = (ImageView) view;
        }
    }

    private void clickStart() {
        if (mUrl == null) {
            return;
        }
        if (mState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else {
            // One player at a time: the previous one is released first.
            GSYVideoManager.releaseAllVideos();
            GSYVideoManager.instance().setListener(this);
            setState(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onVideoPause() {
        if (mState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (mState == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onCompletion() {
        setState(CURRENT_STATE_NORMAL);
    }

    private void setState(int state) {
        mState = state;
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mThumbContainer.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : INVISIBLE);
    }
}
