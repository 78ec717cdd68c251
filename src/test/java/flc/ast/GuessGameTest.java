/*
 * Plays the guess tab of MainActivity through every level using the option and slot adapters:
 * tiles are picked by content, slots are tapped to return tiles, and the hint button fills slots
 * until the pass dialog shows. The helpers all read the main field, which openGuessTab replaces,
 * and next() must run after each pass so the following level loads and the old dialog is
 * forgotten. Progress saved through GtPrefUtil carries over when the activity is rebuilt.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.util.GtPrefUtil;
import com.stark.guesstv.lib.ui.adapter.GuessOptionAdapter;

import flc.ast.activity.MainActivity;
import flc.ast.adapter2.GuessSelOptionAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Slots and option tiles of a level, a wrong then a right answer, the pass dialog, hints, the
 * saved progress and the "all passed" end.
 */
@RunWith(RobolectricTestRunner.class)
public class GuessGameTest {

    private MainActivity main;

    private MainActivity openGuessTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabMain)).getTabAt(2).select();
        // Waits until rvOption is in the view tree before any helper looks it up.
        TestSupport.waitFor("guess screen", () -> main.findViewById(R.id.rvOption) != null);
        return main;
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.tvTitle)).getText().toString();
    }

    private GuessSelOptionAdapter slots() {
        return (GuessSelOptionAdapter) ((RecyclerView) main.findViewById(R.id.rvSelOption)).getAdapter();
    }

    private GuessOptionAdapter options() {
        return (GuessOptionAdapter) ((RecyclerView) main.findViewById(R.id.rvOption)).getAdapter();
    }

    /** Taps a row as BRVAH reports it (the grid may reach below the screen). */
    private static void tap(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
        TestSupport.waitFor("redraw", () -> true);
    }

    /** Taps the first free tile showing c (or, with not, the first free tile not showing c). */
    private void pick(String c, boolean not) {
        List<GuessOption> tiles = options().getData();
        for (int i = 0; i < tiles.size(); i++) {
            // Selected tiles are skipped, so repeated letters take different tiles; the != not
            // flips the match, e.g. not = true takes the first free tile whose content differs
            // from c.
            if (!tiles.get(i).isSelected() && tiles.get(i).content.equals(c) != not) {
                tap(main.findViewById(R.id.rvOption), i);
                return;
            }
        }
        throw new AssertionError("no tile for " + c);
    }

    private void hintUntilPassed() {
        // Each hint press fills or corrects slots; once the latest dialog is showing, the level
        // counts as passed.
        while (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) {
            TestSupport.click(main.findViewById(R.id.btnPrompt));
        }
    }

    private void next() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.click(dialog.findViewById(R.id.btnNext));
        assertFalse(dialog.isShowing());
        // Reset so the closed dialog is no longer the latest one hintUntilPassed checks.
        ShadowDialog.reset();
    }

    @Test
    public void playsThroughAllLevels() {
        // Cleared preferences start the game at level 1.
        SPStaticUtils.clear();
        openGuessTab();
        String answer = GtDataProvider.getTvData().get(0).name;
        assertEquals("Level 1", title());
        assertEquals(answer.length(), slots().getData().size());
        // 18 tiles, which together include every character of the answer.
        assertEquals(18, options().getData().size());
        StringBuilder shown = new StringBuilder();
        for (GuessOption option : options().getData()) {
            shown.append(option.content);
        }
        for (char c : answer.toCharArray()) {
            assertTrue(shown.indexOf(String.valueOf(c)) >= 0);
        }

        // A full wrong answer marks the slots wrong; tapping a slot returns its tile.
        for (char c : answer.toCharArray()) {
            // Each pick takes a tile other than that answer character, so all slots fill wrong and
            // answerState becomes 2.
            pick(String.valueOf(c), true);
        }
        assertEquals(2, slots().answerState);
        GuessOption returned = slots().getItem(0).option;
        tap(main.findViewById(R.id.rvSelOption), 0);
        // Freeing one slot drops answerState back to 0 and unselects the returned tile.
        assertEquals(0, slots().answerState);
        assertFalse(slots().getItem(0).hasFilled());
        assertFalse(returned.isSelected());
        // Slots 1 onward are emptied too, so the right answer goes in from slot 0.
        for (int i = 1; i < answer.length(); i++) {
            tap(main.findViewById(R.id.rvSelOption), i);
        }
        for (char c : answer.toCharArray()) {
            pick(String.valueOf(c), false);
        }
        // The right answer gives answerState 1, opens the pass dialog and saves 2 as the pass
        // value.
        assertEquals(1, slots().answerState);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, GtPrefUtil.getTvPass());
        next();
        assertEquals("Level 2", title());

        // One hint fixes a wrong slot and fills the first open one.
        pick(GtDataProvider.getTvData().get(1).name.substring(0, 1), true);
        TestSupport.click(main.findViewById(R.id.btnPrompt));
        GuessSelOption firstSlot = slots().getItem(0);
        assertTrue(firstSlot.isFillRight());
        hintUntilPassed();
        next();

        // Progress survives a restart.
        openGuessTab();
        // The rebuilt activity resumes from the saved progress at level 3.
        assertEquals("Level 3", title());
        int levels = GtDataProvider.getTvData().size();
        // Each remaining level is solved by hints; after the last, a toast reports all levels
        // passed.
        for (int level = 3; level <= levels; level++) {
            assertEquals("Level " + level, title());
            hintUntilPassed();
            next();
        }
        assertEquals("All levels passed!", TestSupport.latestToast());
    }
}
