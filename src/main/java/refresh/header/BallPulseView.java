/*
 * Draws three dots side by side that pulse in turn while a refresh runs. onStartAnimator records
 * the start time, marks the view as animating and switches the paint to the primary colour.
 * dispatchDraw then scales each dot from that time and invalidates every frame until onFinish
 * clears the flag, resets the time and switches to the secondary colour. setPrimaryColors sets
 * both colours and applies whichever one the current state uses.
 */
package refresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

import api.RefreshComponent;
import api.RefreshKernel;

import internal.InternalHeader;

/**
 * 球脉冲视图
 *
 */
public final class BallPulseView extends InternalHeader implements RefreshComponent {
    public Paint paint;
    public long startTime = 0;
    public boolean animating;
    public boolean updatingPrimary;
    public boolean updatingSecondary;
    public int primaryColor;
    public int secondaryColor;
    public float spacing;

    public AccelerateDecelerateInterpolator interpolator;

    public BallPulseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        interpolator = new AccelerateDecelerateInterpolator();
    }

    @Override
    public void onStartAnimator(RefreshKernel layout, int headerHeight, int extraData) {
        // A second start while the animation runs is ignored, so the start time and pulse phase
        // are kept.
        if (!animating) {
            invalidate();
            animating = true;
            startTime = System.currentTimeMillis();
            paint.setColor(primaryColor);
        }
    }

    @Override
    public int onFinish(RefreshKernel layout, boolean success) {
        animating = false;
        startTime = 0;
        paint.setColor(secondaryColor);
        return 0;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        // Example: a 300 by 60 view with spacing 6 gives radius (60 - 12) / 6 = 8 and first centre
        // x = 150 - (16 + 6) = 128. The dots then sit at 128, 150 and 172, with the middle one
        // centred.
        final float radius = (Math.min(width, height) - spacing * 2) / 6;
        final float twoRadius = radius * 2;
        float x = width / 2f - (twoRadius + spacing);
        final float y = height / 2f;
        long now = System.currentTimeMillis();

        for (int i = 0; i < 3; i++) {
            // Each dot lags by 120 ms times its index plus one and repeats every 750 ms. Until its
            // lag has passed, fraction stays 0 and the dot keeps full size. At 500 ms the first
            // dot is at 380 / 750, about 0.51.
            final long time = (now - startTime) - 120 * (i + 1);
            final float fraction = time > 0 ? time % 750 / 750f : 0;

            float scale = interpolator.getInterpolation(fraction);

            canvas.save();
            canvas.translate(x + (twoRadius * i) + i * spacing, y);

            // The interpolated value becomes a scale that falls from 1 to 0.3 over the first half
            // of the cycle and rises from 0.3 back to 1 over the second half.
            if (scale < 0.5) {
                scale = 1 - 2 * 0.7f * scale;
                canvas.scale(scale, scale);
            } else {
                scale = 2 * 0.7f * scale - 0.4f;
                canvas.scale(scale, scale);
            }
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
        // Invalidating from the draw keeps new frames coming only while animating is true.
        if (animating) {
            invalidate();
        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        if (!updatingPrimary) {
            // Primary is taken only when at least two colours are given. With a single colour it
            // stays as it was.
            if (colors.length > 1) {
                primaryColor = colors[0];
                updatingPrimary = true;
                if (animating) {
                    paint.setColor(primaryColor);
                }
                updatingPrimary = false;
            }
        }
        if (!updatingSecondary) {
            if (colors.length > 1) {
                secondaryColor = colors[1];
                // Each flag is raised while its colour is applied, so a nested call made meanwhile
                // leaves that colour alone.
                updatingSecondary = true;
                if (!animating) {
                    paint.setColor(secondaryColor);
                }
            } else if (colors.length > 0) {
                // With a single colour, the secondary is a translucent white laid over it, which
                // gives a lighter tint.
                secondaryColor = ColorUtils.compositeColors(0x99ffffff, colors[0]);
                updatingSecondary = true;
                if (!animating) {
                    paint.setColor(secondaryColor);
                }
            }
            updatingSecondary = false;
        }
    }
}
