/*
 * Exercises the refresh footer and header views directly, outside any refresh layout, by calling
 * their callbacks with a null layout. The footer tests follow the title text through pulling,
 * release, loading, failure, finish and reset. They also cover the no-more-data mode, which pins
 * the text and skips the finish delay. The header test feeds single-value animators through
 * ViewAnimUpdater, whose byte selects the field written. It then runs the header's own animations
 * by advancing the main looper's clock.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.anim.RefreshHeader;
import app.anim.ViewAnimUpdater;

import com.scwang.smart.refresh.footer.classics.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import refresh.header.RefreshFooter;

/**
 * The footer's texts per state, its no-more-data mode and spinner style; the values the
 * header's animations write.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshPartsTest {

    /**
     * The expected strings are read from the library's resources through this context, so they
     * match whatever locale the test runs in.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void footerShowsTheTextOfEachState() {
        RefreshFooter footer = new RefreshFooter(context);
        TextView title = footer.findViewById(R.id.srl_classics_title);
        assertEquals(context.getString(R.string.srl_footer_pulling), title.getText().toString());
        // The footer starts in the Translate spinner style.
        assertEquals(SpinnerStyle.Translate, footer.getSpinnerStyle());
        // Only the state pair drives the text, so a null layout is passed.
        footer.onStateChanged(null, RefreshState.None, RefreshState.ReleaseToLoad);
        assertEquals(context.getString(R.string.srl_footer_release), title.getText().toString());
        footer.onStateChanged(null, RefreshState.ReleaseToLoad, RefreshState.Loading);
        assertEquals(context.getString(R.string.srl_footer_loading), title.getText().toString());
        // Loading hides the arrow; the progress view appears only once onStartAnimator runs.
        assertEquals(View.GONE, footer.findViewById(R.id.srl_classics_arrow).getVisibility());
        footer.onStartAnimator(null, 0, 0);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.srl_classics_progress).getVisibility());
        // A failed finish returns 500, the delay in milliseconds before the footer is hidden, and
        // switches the text to the failed string.
        assertEquals(500, footer.onFinish(null, false));
        assertEquals(context.getString(R.string.srl_footer_failed), title.getText().toString());
        assertEquals(View.GONE, footer.findViewById(R.id.srl_classics_progress).getVisibility());
        footer.onFinish(null, true);
        assertEquals(context.getString(R.string.srl_footer_finish), title.getText().toString());
        // Returning to None restores the arrow and the pulling text.
        footer.onStateChanged(null, RefreshState.LoadFinish, RefreshState.None);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.srl_classics_arrow).getVisibility());
        assertEquals(context.getString(R.string.srl_footer_pulling), title.getText().toString());
    }

    @Test
    public void noMoreDataFreezesTheFooter() {
        RefreshFooter footer = new RefreshFooter(context);
        TextView title = footer.findViewById(R.id.srl_classics_title);
        // setNoMoreData returns true, so the footer itself handles the no-more-data state.
        assertTrue(footer.setNoMoreData(true));
        assertEquals(context.getString(R.string.srl_footer_nothing), title.getText().toString());
        footer.onStateChanged(null, RefreshState.None, RefreshState.Loading);
        footer.onStartAnimator(null, 0, 0);
        // With no more data the finish returns 0 and keeps the nothing text, so loading and
        // finishing change nothing shown.
        assertEquals(0, footer.onFinish(null, true));
        assertEquals(context.getString(R.string.srl_footer_nothing), title.getText().toString());
        assertEquals(View.GONE, footer.findViewById(R.id.srl_classics_progress).getVisibility());
        // Clearing the mode goes straight back to the pulling text.
        footer.setNoMoreData(false);
        assertEquals(context.getString(R.string.srl_footer_pulling), title.getText().toString());
        // Colours reach the footer only in the fixed-behind style.
        footer.setPrimaryColors(0xFFFF0000, 0xFF00FF00);
        // The accent is the second colour passed, and the title must not have taken it in the
        // default style.
        assertNotEquals(0xFF00FF00, title.getCurrentTextColor());
    }

    @Test
    public void headerAnimationsWriteTheirField() {
        RefreshHeader header = new RefreshHeader(context);
        // ofInt(7, 7) has a single value, so end() delivers exactly 7. Selector 1 writes half of
        // it, and integer division gives 3.
        ValueAnimator height = ValueAnimator.ofInt(7, 7);
        height.addUpdateListener(new ViewAnimUpdater(header, (byte) 1));
        height.start();
        height.end();
        assertEquals(3, header.halfHeight);
        // With heightLocked set, selector 1 leaves halfHeight unchanged: 40 would give 20, yet it
        // stays 3.
        header.heightLocked = true;
        ValueAnimator locked = ValueAnimator.ofInt(40, 40);
        locked.addUpdateListener(new ViewAnimUpdater(header, (byte) 1));
        locked.start();
        locked.end();
        assertEquals(3, header.halfHeight);
        ValueAnimator angle = ValueAnimator.ofInt(90, 90);
        // Selector 4 writes the value straight into angle, without halving.
        angle.addUpdateListener(new ViewAnimUpdater(header, (byte) 4));
        angle.start();
        angle.end();
        assertEquals(90, header.angle);

        // While refreshing the radar turns; the finish grows the ripple.
        header.layout(0, 0, 400, 200);
        header.onStartAnimator(null, 0, 0);
        // idleFor advances the paused main looper's clock by 300 ms, running the turning
        // animation's frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(header.angle != 90);
        header.onFinish(null, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // After 200 ms of the finish animation the ripple radius has grown above 0.
        assertTrue(header.radius > 0);
    }
}
