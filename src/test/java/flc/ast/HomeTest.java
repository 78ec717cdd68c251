/*
 * Loads the home tab after TestSupport.server() and checks where clicks lead: grid items and
 * banner pages hand their item to DetailsActivity through the static sData, and "All" sets
 * AllActivity.sHashId. The second test rebuilds a tab fragment after recreation and shows that
 * DetailsActivity, AllActivity and PicDetailsActivity finish when their static input is null.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import flc.ast.activity.AllActivity;
import flc.ast.activity.DetailsActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.PicDetailsActivity;
import flc.ast.adapter2.HomeAdapter2;
import flc.ast.fragment.HomeChildFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A home tab loads its banner (4), row (6) and grid (6); items and banner pages open the
 * details, "All" opens the all list of the grid's tag; a recreated tab keeps its position.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeTabLoadsAndOpensDetailsAndAll() {
        TestSupport.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView row = activity.findViewById(R.id.rvHome1);
        RecyclerView grid = activity.findViewById(R.id.rvHome2);
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        // Waits for all three sources: 6 row items, 6 grid items and 4 real banner pages.
        TestSupport.waitFor("home lists", () -> row.getAdapter().getItemCount() == 6
                && grid.getAdapter().getItemCount() == 6 && banner.getRealCount() == 4);

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(DetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // assertSame checks that the very item object is handed over.
        assertSame(((HomeAdapter2) grid.getAdapter()).getItem(1), DetailsActivity.sData);

        // The ViewPager2's first child is its inner RecyclerView, whose layout manager finds the
        // current page's view.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        View page = pages.getLayoutManager().findViewByPosition(banner.getViewPager2().getCurrentItem());
        page.performClick();
        // Takes the banner's started intent off the queue; only the handed-over item is checked.
        shadowOf(activity).getNextStartedActivity();
        // The data index is the pager's current item minus 1, so the pager position runs one ahead
        // of the data.
        assertSame(banner.getAdapter().getData(banner.getCurrentItem() - 1), DetailsActivity.sData);

        activity.findViewById(R.id.tvAll).performClick();
        Intent all = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("grd3Hs8WvC1", AllActivity.sHashId);
    }

    @Test
    public void recreatedTabKeepsItsPositionAndScreensWithoutTheirDataClose() {
        TestSupport.server();
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeChildFragment.newInstance(1)).commitNow();
        // Recreating the host rebuilds the fragment; its "All" still uses the hash id for position
        // 1, not the first tab's.
        host.recreate();
        TestSupport.click(host.get().getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.tvAll));
        assertEquals("grd3Hs8WvC2", AllActivity.sHashId);

        // After the process is killed, the screens' static data is gone.
        DetailsActivity.sData = null;
        // With its static input null, each screen finishes during setup instead of showing.
        assertTrue(Robolectric.buildActivity(DetailsActivity.class).setup().get().isFinishing());
        AllActivity.sHashId = null;
        assertTrue(Robolectric.buildActivity(AllActivity.class).setup().get().isFinishing());
        PicDetailsActivity.sBean = null;
        assertTrue(Robolectric.buildActivity(PicDetailsActivity.class).setup().get().isFinishing());
    }
}
