/*
 * Runs the collect flow through real screens: the home grid opens DetailsActivity, its ivCollect
 * toggles the item, and CollectActivity lists collected items through HomeAdapter2. CollectManager
 * keeps one shared instance in its public static instance field and stores its list where a new
 * instance can read it back, so storage and instance are reset before each test and the instance
 * is dropped again to simulate a restart. The second test uses a manager directly to check
 * storage, removal by an equal copy and listener events.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import flc.ast.activity.CollectActivity;
import flc.ast.activity.DetailsActivity;
import flc.ast.activity.MainActivity;
import flc.ast.adapter2.HomeAdapter2;
import flc.ast.utils.CollectManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

/**
 * The details screen shows the item and toggles its collection; the collections screen
 * lists the collected items, follows changes while open and keeps them across a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    @Before
    public void clearStore() {
        // Clearing storage and the shared instance means each test starts with nothing collected.
        SPStaticUtils.clear();
        CollectManager.instance = null;
    }

    private static DetailsActivity openDetails(MainActivity main, RecyclerView grid, int position) {
        // Each call consumes the next intent MainActivity started, so calls must follow clicks one
        // to one.
        TestSupport.click(grid.findViewHolderForAdapterPosition(position).itemView);
        return Robolectric.buildActivity(DetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String text(DetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsCollectAndCollections() {
        TestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rvHome2);
        // The grid loads 6 items; item 0 is kept to compare against the details screen.
        TestSupport.waitFor("grid", () -> grid.getAdapter().getItemCount() == 6);
        StkResBeanExtraData<StkResMovieExtra> first = ((HomeAdapter2) grid.getAdapter()).getItem(0);

        DetailsActivity details = openDetails(main, grid, 0);
        assertEquals(first.getName(), text(details, R.id.tvName));
        // Tag names are joined with " / " after the "Labels: " prefix.
        assertEquals("Labels: " + String.join(" / ", first.getTagNameList()), text(details, R.id.tvLabel));
        assertEquals("Release date: " + first.getExtraData().releaseDate, text(details, R.id.tvDate));
        assertEquals(first.getDesc(), text(details, R.id.tvDesc));
        RecyclerView actors = details.findViewById(R.id.recyclerView);
        assertEquals(first.getExtraData().actorList.size(), actors.getAdapter().getItemCount());
        // ivCollect's selected state mirrors whether the shown item is collected.
        assertFalse(details.findViewById(R.id.ivCollect).isSelected());
        TestSupport.click(details.findViewById(R.id.ivCollect));
        assertTrue(details.findViewById(R.id.ivCollect).isSelected());
        // Collecting item 1 from a second details screen makes two collected items.
        TestSupport.click(openDetails(main, grid, 1).findViewById(R.id.ivCollect));

        // The controller is kept so this screen can be destroyed later; while it is open its
        // adapter follows changes.
        ActivityController<CollectActivity> collect = Robolectric.buildActivity(CollectActivity.class).setup();
        HomeAdapter2 collected = (HomeAdapter2) ((RecyclerView) collect.get().findViewById(R.id.recyclerView)).getAdapter();
        assertEquals(2, collected.getData().size());

        DetailsActivity again = openDetails(main, grid, 0);
        assertTrue(again.findViewById(R.id.ivCollect).isSelected());
        // Uncollecting item 0 from details removes it from the open collections list: 2 becomes 1.
        TestSupport.click(again.findViewById(R.id.ivCollect));
        assertEquals(1, collected.getData().size());
        assertFalse(collected.getData().contains(first));

        collect.pause().stop().destroy();
        // Dropping the instance forces the restarted screen to read the stored list, which still
        // holds 1 item.
        CollectManager.instance = null;
        CollectActivity restarted = Robolectric.buildActivity(CollectActivity.class).setup().get();
        HomeAdapter2 kept = (HomeAdapter2) ((RecyclerView) restarted.findViewById(R.id.recyclerView)).getAdapter();
        assertEquals(1, kept.getData().size());
        TestSupport.click(kept.getRecyclerView().findViewHolderForAdapterPosition(0).itemView);
        assertEquals(DetailsActivity.class.getName(), shadowOf(restarted).getNextStartedActivity().getComponent().getClassName());
        // DetailsActivity.sData carries the tapped item to the details screen.
        assertEquals(kept.getData().get(0), DetailsActivity.sData);
    }

    @Test
    public void managerRemovesByEqualityPersistsAndNotifies() {
        CollectManager manager = new CollectManager();
        StkResBeanExtraData<StkResMovieExtra> item = GsonUtils.fromJson("{\"hashid\":\"m1\",\"name\":\"One\"}", StkResBeanExtraData.class);
        List<Object> events = new ArrayList<>();
        BaseCollectManager.IListener<StkResBeanExtraData<StkResMovieExtra>> listener = new BaseCollectManager.IListener<StkResBeanExtraData<StkResMovieExtra>>() {
            @Override
            public void onAddCollect(StkResBeanExtraData<StkResMovieExtra> data) {
                events.add("add " + data.getName());
            }

            @Override
            public void onDelCollect(StkResBeanExtraData<StkResMovieExtra> data) {
                events.add("del " + data.getName());
            }
        };
        manager.addListener(listener);
        manager.add(item);
        // A new manager already sees the item, so add stored it at once.
        assertTrue(new CollectManager().isCollect(item));
        // Another copy of the same item (as read back from storage) removes the stored one.
        StkResBeanExtraData<StkResMovieExtra> copy = GsonUtils.fromJson("{\"hashid\":\"m1\",\"name\":\"One\"}", StkResBeanExtraData.class);
        manager.del(copy);
        assertTrue(new CollectManager().getCollectList().isEmpty());
        manager.delListener(listener);
        // After delListener this add is not reported, leaving exactly one add and one del event.
        manager.add(item);
        assertEquals(List.of("add One", "del One"), events);
    }
}
