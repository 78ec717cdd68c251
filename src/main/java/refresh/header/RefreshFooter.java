/*
 * Builds the classic load-more footer: a title line with an arrow icon and a progress icon, set up
 * from the ClassicsFooter theme attributes and kept in step with the refresh layout's state. The
 * constructor inflates the library layout, fills the base-class view fields, reads sizes,
 * drawables, colours and seven texts, then shows the idle pull look. onStateChanged swaps the text
 * and the arrow for each state. Once noMoreData is set through setNoMoreData it overrides all of
 * this: state changes, the start animation and the finish text are skipped, and the no-more-data
 * text stays.
 */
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

import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.drawable.ProgressDrawable;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * 经典刷新尾部
 *
 */
public final class RefreshFooter extends ClassicsAbstract<RefreshFooter> implements com.scwang.smart.refresh.layout.api.RefreshFooter {
    /**
     * The texts are resolved once in the constructor, from the theme when it sets them and
     * otherwise from the library's default strings.
     */
    public final String pullText;
    public final String releaseText;
    public final String refreshingText;
    public final String loadingText;
    public final String failureText;
    public final String successText;
    public final String noMoreDataText;
    /**
     * Holds the last value given to setNoMoreData. While it is true, the footer ignores state
     * changes.
     */
    public boolean noMoreData = false;

    public RefreshFooter(Context context) {
        super(context, null, 0);

        // The layout is inflated into this view, so the lookups below find its children.
        View.inflate(context, R.layout.srl_classics_footer, this);

        ImageView arrowView = findViewById(R.id.srl_classics_arrow);
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        // The base class works on these fields, so they are filled before anything else uses them.
        this.mArrowView = arrowView;
        this.mProgressView = progressView;
        this.mTitleText = findViewById(R.id.srl_classics_title);

        // A null attribute set means only theme and style defaults are read.
        TypedArray ta = context.obtainStyledAttributes(null, R.styleable.ClassicsFooter);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // Both icons share one right margin, which is 20 dp unless the theme sets one.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, SmartUtil.dp2px(20));
        // Each size falls back to the value already in the layout params, so an unset attribute
        // keeps the inflated size.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);
        // The common size is read after the separate sizes, so when present it sets both icons'
        // sizes and wins over them.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        // The base class's finish duration stays unless the theme overrides it.
        mFinishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);
        // The styled int indexes values directly. A value outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        // A themed drawable wins. Otherwise a drawable already in the layout is kept, and only an
        // icon with none gets a grey library drawable, stored in the base field.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            mArrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if (this.mArrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xFF666666);
            mArrowView.setImageDrawable(mArrowDrawable);
        }

        // The progress icon follows the same order as the arrow.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            mProgressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if (this.mProgressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xFF666666);
            mProgressView.setImageDrawable(mProgressDrawable);
        }

        // The title size changes only when the theme sets it; otherwise the layout's size stays.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, SmartUtil.dp2px(16)));
        }
        // The base marks the colour as explicitly set and tells the refresh kernel, if one is
        // attached, to match the background.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            setPrimaryColor(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }

        // Each text follows the same rule: the themed string if there is one, else the library's
        // default resource.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullText = ta.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else {
            pullText = context.getString(R.string.srl_footer_pulling);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            refreshingText = context.getString(R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else {
            loadingText = context.getString(R.string.srl_footer_loading);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else {
            releaseText = context.getString(R.string.srl_footer_release);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            successText = ta.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else {
            successText = context.getString(R.string.srl_footer_finish);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failureText = ta.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else {
            failureText = context.getString(R.string.srl_footer_failed);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            noMoreDataText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else {
            noMoreDataText = context.getString(R.string.srl_footer_nothing);
        }

        // All attribute reads happen before recycle, because the array may not be used afterwards.
        ta.recycle();
        progressView.animate().setInterpolator(null);
        // In the layout editor the footer previews its loading look. At runtime it starts in the
        // pull look with the progress icon hidden.
        mTitleText.setText(isInEditMode() ? loadingText : pullText);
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
        // Only a real change updates the views, so repeated calls with the same value do nothing.
        // The result is true either way.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                mTitleText.setText(noMoreDataText);
                // The arrow is hidden while no more data can load. Clearing the flag brings it
                // back together with the pull text.
                mArrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullText);
                mArrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        // With no more data the base start animation is skipped, so the progress icon does not
        // run.
        if (!noMoreData) {
            super.onStartAnimator(layout, height, maxDragHeight);
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Returns 0 without setting success or failure text, so the no-more-data text stays on
        // screen.
        if (noMoreData) {
            return 0;
        } else {
            // The result text is set here. The base class then finishes, and its return value is
            // passed on.
            mTitleText.setText(success ? successText : failureText);
            return super.onFinish(layout, success);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // State changes are ignored while noMoreData is set, so they cannot overwrite the text
        // that setNoMoreData chose.
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case None:
                // In the idle state the arrow is shown again, since loading hid it, and turned to
                // 180 degrees.
                mArrowView.setVisibility(VISIBLE);
                mTitleText.setText(pullText);
                mArrowView.animate().rotation(180);
                break;
            case PullUpToLoad:
                mTitleText.setText(pullText);
                mArrowView.animate().rotation(180);
                break;
            // Passing the release point turns the arrow to 0 degrees. Pulling back turns it to 180
            // again, so the arrow animates a flip.
            case ReleaseToLoad:
                mTitleText.setText(releaseText);
                mArrowView.animate().rotation(0);
                break;
            // Both the released and the loading state hide the arrow and show the loading text.
            case LoadReleased:
            case Loading:
                mArrowView.setVisibility(GONE);
                mTitleText.setText(loadingText);
                break;
            // Refreshing shows the refreshing text with the arrow hidden.
            case Refreshing:
                mTitleText.setText(refreshingText);
                mArrowView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colours from the layout are applied only when the footer sits fixed behind the content.
        // In any other spinner style they are ignored.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }
}
