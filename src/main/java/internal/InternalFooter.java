package internal;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import refresh.state.ViewStyle;

/**
 * Base of the app's text footer over the refresh layout's component: it holds the title, arrow and
 * spinner views the footer inflates, spins the spinner while loading and reports the finish delay.
 */
public abstract class InternalFooter extends SimpleComponent implements com.scwang.smart.refresh.layout.api.RefreshFooter {
    public TextView titleText;
    public ImageView arrowImage;
    public ImageView progressImage;
    public ArrowDrawable arrowDrawable;
    public ProgressDrawable progressDrawable;
    /** The refresh layout's kernel, known once the footer is attached. */
    public RefreshKernel listener;
    public ViewStyle spinnerStyle = ViewStyle.DEFAULT;
    public int finishDuration = 500;
    public int primaryColor;
    public boolean primaryColorSet;

    public InternalFooter(Context context) {
        super(context, null, 0);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // ViewStyle codes are the library's style ordinals.
        return SpinnerStyle.values[spinnerStyle.code];
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        listener = kernel;
        if (primaryColorSet) {
            kernel.requestDrawBackgroundFor(this, primaryColor);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        if (progressImage.getVisibility() != VISIBLE) {
            progressImage.setVisibility(VISIBLE);
            Drawable drawable = progressImage.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                progressImage.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        Drawable drawable = progressImage.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        } else {
            progressImage.animate().rotation(0).setDuration(0);
        }
        progressImage.setVisibility(GONE);
        return finishDuration;
    }

    /**
     * Colours the text and both icons.
     */
    public InternalFooter setAccentColor(@ColorInt int accentColor) {
        titleText.setTextColor(accentColor);
        if (arrowDrawable != null) {
            arrowDrawable.setColor(accentColor);
            arrowImage.invalidateDrawable(arrowDrawable);
        }
        if (progressDrawable != null) {
            progressDrawable.setColor(accentColor);
            progressImage.invalidateDrawable(progressDrawable);
        }
        return this;
    }

    /**
     * The first colour is the background, the second the accent.
     */
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors.length > 0) {
            primaryColor = colors[0];
            primaryColorSet = true;
            setBackgroundColor(primaryColor);
            if (listener != null) {
                listener.requestDrawBackgroundFor(this, primaryColor);
            }
        }
        if (colors.length > 1) {
            setAccentColor(colors[1]);
        }
    }
}
