package app.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Radar refresh header: a wave follows the pull, then a radar dot spins while refreshing and a
 * ripple closes it. ViewAnimUpdater writes the animated values into the public fields.
 */
public class RefreshHeader extends SimpleComponent implements com.scwang.smart.refresh.layout.api.RefreshHeader {
    /** Radar size, 0 to 1. */
    public float scale;
    /** Half of the wave height in px. */
    public int halfHeight;
    /** Set while the wave follows the finger, so the spring-back animation stops itself. */
    public boolean heightLocked;
    /** Alpha of the dot row, 0 to 1. */
    public float progress;
    /** Ripple radius in px. */
    public float radius;
    /** Radar sweep angle in degrees. */
    public int angle;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public int primaryColor = 0xFF3F51B5;
    public int accentColor = Color.WHITE;
    public ValueAnimator angleAnimator;

    public RefreshHeader(Context context) {
        super(context, null, 0);
        // Translate moves the header along with the content instead of stretching it.
        mSpinnerStyle = SpinnerStyle.Translate;
        // Fixed 100dp header; dispatchDraw centres the dots and the radar in this height.
        setMinimumHeight(SmartUtil.dp2px(100));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SmartUtil.dp2px(100)));
        setWillNotDraw(false);
    }

    /**
     * Starts an animation of one field; kind is ViewAnimUpdater's field selector.
     */
    public ValueAnimator startAnim(byte kind, long duration, Object... values) {
        // values[0] picks the animator kind, and both values must share one boxed type. Ints take
        // ofInt. Floats must be passed as float (0f), because a Double fails the (float) cast.
        ValueAnimator animator = values[0] instanceof Integer
                ? ValueAnimator.ofInt((int) values[0], (int) values[1])
                : ValueAnimator.ofFloat((float) values[0], (float) values[1]);
        animator.setDuration(duration);
        animator.addUpdateListener(new ViewAnimUpdater(this, kind));
        animator.start();
        // Returned so a caller can cancel it; the callers here ignore it.
        return animator;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only finger moves feed the wave; moves during spring-back or auto-scroll leave the
        // fields to the animators.
        if (isDragging) {
            heightLocked = true;
            // The wave is half the overshoot past the header, never negative: offset 300, height
            // 200 gives 50.
            halfHeight = Math.max(0, offset - height) / 2;
            // percent passes 1 when pulled beyond the header; alpha is capped at full.
            progress = Math.min(1f, percent);
            invalidate();
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Unlocking first lets the spring-back animation run instead of stopping itself.
        heightLocked = false;
        // The wave springs back while the radar grows in.
        startAnim((byte) 1, 300, halfHeight * 2, 0);
        startAnim((byte) 0, 300, 0f, 1f);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // One full turn every 720 ms, repeating until onFinish cancels it.
        angleAnimator = ValueAnimator.ofInt(0, 360);
        angleAnimator.setDuration(720);
        angleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        angleAnimator.addUpdateListener(new ViewAnimUpdater(this, (byte) 4));
        angleAnimator.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Stays null when a refresh finishes without onStartAnimator having run.
        if (angleAnimator != null) {
            angleAnimator.cancel();
            angleAnimator = null;
        }
        // The ripple grows to the header's diagonal, the dots fade out.
        float max = (float) Math.hypot(getWidth(), getHeight());
        startAnim((byte) 3, 400, 0f, max);
        startAnim((byte) 2, 400, progress, 0f);
        // Same as the ripple duration, so the layout waits for the ripple before closing.
        return 400;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Clearing everything on None makes the next pull start from a blank header.
        if (newState == RefreshState.None) {
            scale = 0;
            halfHeight = 0;
            progress = 0;
            radius = 0;
            angle = 0;
            invalidate();
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Empty colors leave both colours as they are; only the colours given replace.
        if (colors.length > 0) {
            primaryColor = colors[0];
        }
        if (colors.length > 1) {
            accentColor = colors[1];
        }
        invalidate();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        kernel.requestDrawBackgroundFor(this, primaryColor);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Paint.setColor replaces the alpha, so every setAlpha below comes after its setColor.
        paint.setAlpha(255);
        paint.setColor(primaryColor);
        canvas.drawRect(0, 0, width, height, paint);
        // The wave below the header, bulging by twice halfHeight at the centre.
        if (halfHeight > 0) {
            path.reset();
            path.moveTo(0, height);
            // With the control point 2 * halfHeight below the bottom, the curve's lowest point is
            // halfHeight below it: halfHeight 50 reaches 50 px down.
            path.quadTo(width / 2f, height + halfHeight * 2, width, height);
            canvas.drawPath(path, paint);
        }
        paint.setColor(accentColor);
        float cx = width / 2f;
        float cy = height / 2f;
        float dot = SmartUtil.dp2px(4);
        // Dot row, faded by progress.
        if (progress > 0) {
            paint.setAlpha((int) (255 * progress));
            for (int i = -3; i <= 3; i++) {
                // Seven dots of radius 4dp, 16dp apart, spanning 48dp either side of the centre.
                canvas.drawCircle(cx + i * dot * 4, cy, dot, paint);
            }
        }
        // Radar dot with its sweep.
        if (scale > 0) {
            paint.setAlpha(255);
            // At full scale the radar dot has a 16dp radius; the sweep wedge reaches twice that.
            float r = dot * 4 * scale;
            canvas.drawCircle(cx, cy, r, paint);
            rect.set(cx - r * 2, cy - r * 2, cx + r * 2, cy + r * 2);
            paint.setAlpha(96);
            // A 90 degree wedge starting at angle, measured clockwise from 3 o'clock.
            canvas.drawArc(rect, angle, 90, true, paint);
        }
        // Closing ripple.
        if (radius > 0) {
            paint.setAlpha(64);
            canvas.drawCircle(cx, cy, radius, paint);
        }
        // Children draw last, over the header graphics.
        super.dispatchDraw(canvas);
    }
}
