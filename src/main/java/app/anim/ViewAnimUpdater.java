/*
 * Routes each frame of a ValueAnimator into one drawing field of a RefreshHeader, chosen by the
 * kind code, then invalidates the header so it redraws with the new value.
 */
package app.anim;

import android.animation.ValueAnimator;

public final class ViewAnimUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final RefreshHeader target;
    public final byte kind;

    public ViewAnimUpdater(RefreshHeader target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // kind selects which field of the target the animated value drives
        if(kind == 0) {
            target.scale = (float) animation.getAnimatedValue();
        } else if(1 == kind) {
            // While the header's height is locked, the height animation cancels itself instead of
            // writing halfHeight.
            if (target.heightLocked) {
                animation.cancel();
                return;
            }
            // The cast applies before the division, so an animated value of 121 stores 60.
            target.halfHeight = (int) animation.getAnimatedValue() / 2;
        } else if(2 == kind) {
            target.progress = (float) animation.getAnimatedValue();
        } else if(3 == kind) {
            target.radius = (float) animation.getAnimatedValue();
        } else if(4 == kind) {
            target.angle = (int) animation.getAnimatedValue();
        }
        // Runs for every kind, including codes outside 0 to 4, which change no field.
        target.invalidate();
    }
}
