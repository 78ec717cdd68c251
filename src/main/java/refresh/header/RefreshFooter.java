package refresh.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;

import com.scwang.smart.refresh.footer.classics.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

import com.scwang.smart.refresh.classics.ArrowDrawable;
import internal.InternalFooter;
import com.scwang.smart.drawable.ProgressDrawable;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import refresh.state.ViewStyle;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * 经典刷新尾部
 *
 */
public final class RefreshFooter extends InternalFooter implements RefreshComponent {
    public final String pullText;
    public final String releaseText;
    public final String refreshingText;
    public final String loadingText;
    public final String failureText;
    public final String successText;
    public final String noMoreDataText;
    public boolean noMoreData = false;

    public RefreshFooter(Context context) {
        super(context);

        View.inflate(context, R.layout.srl_classics_footer, this);

        ImageView arrowView = findViewById(R.id.srl_classics_arrow);
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        this.arrowImage = arrowView;
        this.progressImage = progressView;
        this.titleText = findViewById(R.id.srl_classics_title);

        // A null attribute set means only theme and style defaults are read. The indices below are
        // positions in R.styleable.ClassicsFooter.
        TypedArray ta = context.obtainStyledAttributes(null, R.styleable.ClassicsFooter);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // The arrow and the progress icon share one right margin, defaulting to 20dp.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(4, SmartUtil.dp2px(20));
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        // Index 7 is read after indices 3 and 6, so when present it sets both icons' sizes and
        // wins over the separate sizes.
        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);

        finishDuration = ta.getInt(8, finishDuration);
        // The styled int indexes VALUES directly. A value outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        spinnerStyle = ViewStyle.VALUES[ta.getInt(1, spinnerStyle.code)];

        // An attribute drawable wins. The default arrow is created only when the inflated layout
        // supplied no drawable.
        if (ta.hasValue(2)) {
            arrowImage.setImageDrawable(ta.getDrawable(2));
        } else if (this.arrowImage.getDrawable() == null) {
            arrowDrawable = new ArrowDrawable();
            arrowDrawable.setColor(0xFF666666);
            arrowImage.setImageDrawable(arrowDrawable);
        }

        if (ta.hasValue(5)) {
            progressImage.setImageDrawable(ta.getDrawable(5));
        } else if (this.progressImage.getDrawable() == null) {
            progressDrawable = new ProgressDrawable();
            progressDrawable.setColor(0xFF666666);
            progressImage.setImageDrawable(progressDrawable);
        }

        if (ta.hasValue(17)) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(17, SmartUtil.dp2px(16)));
        }
        // Marks the colour as explicitly set and tells a listener, if one is attached, to match
        // the background.
        if (ta.hasValue(9)) {
            primaryColor = ta.getColor(9, 0);
            primaryColorSet = true;
            if (listener != null) {
                listener.requestDrawBackgroundFor(this, primaryColor);
            }
        }
        if (ta.hasValue(0)) {
            setAccentColor(ta.getColor(0, 0));
        }

        // Each text comes from its attribute when present, otherwise from the string resource.
        if (ta.hasValue(14)) {
            pullText = ta.getString(14);
        } else {
            pullText = context.getString(R.string.srl_footer_pulling);
        }
        if (ta.hasValue(15)) {
            refreshingText = ta.getString(15);
        } else {
            refreshingText = context.getString(R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(12)) {
            loadingText = ta.getString(12);
        } else {
            loadingText = context.getString(R.string.srl_footer_loading);
        }
        if (ta.hasValue(16)) {
            releaseText = ta.getString(16);
        } else {
            releaseText = context.getString(R.string.srl_footer_release);
        }
        if (ta.hasValue(11)) {
            successText = ta.getString(11);
        } else {
            successText = context.getString(R.string.srl_footer_finish);
        }
        if (ta.hasValue(10)) {
            failureText = ta.getString(10);
        } else {
            failureText = context.getString(R.string.srl_footer_failed);
        }
        if (ta.hasValue(13)) {
            noMoreDataText = ta.getString(13);
        } else {
            noMoreDataText = context.getString(R.string.srl_footer_nothing);
        }

        // All TypedArray reads must come before recycle. Nothing below touches ta.
        ta.recycle();
        progressView.animate().setInterpolator(null);
        // In the layout editor the footer previews the loading state with the spinner. At runtime
        // it starts in the pull state with the arrow.
        titleText.setText(isInEditMode() ? loadingText : pullText);
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
    }

    /**
     * 设置没有更多内容的文字
     *
     * @param noMoreData 是否没有更多数据
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only on an actual change. The result is always true.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            final ImageView arrowView = this.arrowImage;
            if (noMoreData) {
                titleText.setText(noMoreDataText);
                arrowView.setVisibility(GONE);
            } else {
                titleText.setText(pullText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        // While there is no more data, the spinner animation is never started.
        if (!noMoreData) {
            super.onStartAnimator(layout, height, maxDragHeight);
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Keeps the no-more-data text and returns 0 instead of showing a success or failure text.
        if (noMoreData) {
            return 0;
        } else {
            // The result text is set before the base finish, so it shows during the finish delay.
            titleText.setText(success ? successText : failureText);
            return super.onFinish(layout, success);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        final ImageView arrowView = this.arrowImage;

        // While there is no more data, state changes leave the text and arrow untouched.
        if (noMoreData) {
            return;
        }
        // The cases match on ordinal, so they depend on RefreshState's declaration order.
        // Reordering that enum changes which branch runs.
        switch (newState.ordinal()) {
            case 0:
                arrowView.setVisibility(VISIBLE);
                titleText.setText(pullText);
                // Rotation 180 points the arrow for pulling; 0 is used for the release state.
                arrowView.animate().rotation(180);
                break;
            case 2:
                titleText.setText(pullText);
                arrowView.animate().rotation(180);
                break;
            case 6:
                titleText.setText(releaseText);
                arrowView.animate().rotation(0);
                break;
            case 10:
            case 12:
                arrowView.setVisibility(GONE);
                titleText.setText(loadingText);
                break;
            case 11:
                titleText.setText(refreshingText);
                arrowView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colours are forwarded only in the FIXED_BEHIND style. Every other style ignores them.
        if (spinnerStyle == ViewStyle.FIXED_BEHIND) {
            super.setPrimaryColors(colors);
        }
    }
}
