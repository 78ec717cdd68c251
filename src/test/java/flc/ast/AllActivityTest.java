/*
 * Builds AllActivity under Robolectric after TestSupport.server() and after setting the static
 * AllActivity.sHashId, which has to be in place before setup. One test walks pages of 10, 10 and 3
 * rows and then a refresh; the other uses a hash id whose load fails and checks the toast and the
 * ended spinner.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.anim.RefreshHeader;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.AllActivity;
import flc.ast.adapter2.AllAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Page 0 fills the list, load-more appends pages, pull-to-refresh replaces the list; a failed
 * load ends the spinner and toasts the message.
 */
@RunWith(RobolectricTestRunner.class)
public class AllActivityTest {

    private static AllActivity start(String hashId) {
        TestSupport.server();
        AllActivity.sHashId = hashId;
        return Robolectric.buildActivity(AllActivity.class).setup().get();
    }

    @Test
    public void pagesAppendAndRefreshReplaces() {
        AllActivity activity = start("grd3Hs8WvC1");
        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.refreshLayout);
        AllAdapter adapter = (AllAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        assertTrue(refreshLayout.getRefreshHeader() instanceof RefreshHeader);
        // waitFor keeps checking until both hold; testing the state too makes sure the load has
        // ended, not just that rows arrived.
        TestSupport.waitFor("page 0", () -> adapter.getData().size() == 10 && refreshLayout.getState() == RefreshState.None);
        String first = adapter.getData().get(0).getName();

        refreshLayout.autoLoadMore();
        TestSupport.waitFor("page 1", () -> adapter.getData().size() == 20 && refreshLayout.getState() == RefreshState.None);
        refreshLayout.autoLoadMore();
        // The third page adds only 3 rows, so 10 + 10 + 3 = 23.
        TestSupport.waitFor("page 2", () -> adapter.getData().size() == 23 && refreshLayout.getState() == RefreshState.None);
        // An unchanged first row shows later pages were appended after page 0.
        assertEquals(first, adapter.getData().get(0).getName());

        refreshLayout.autoRefresh();
        // Refreshing drops the two appended pages and goes back to page 0's 10 rows.
        TestSupport.waitFor("refresh", () -> adapter.getData().size() == 10 && refreshLayout.getState() == RefreshState.None);
        assertEquals(first, adapter.getData().get(0).getName());
    }

    @Test
    public void failedLoadEndsRefreshAndToasts() {
        AllActivity activity = start("unknownTag1");
        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.refreshLayout);
        TestSupport.waitFor("failure toast", () -> "tag not found: unknownTag1".equals(TestSupport.latestToast()));
        TestSupport.waitFor("refresh end", () -> refreshLayout.getState() == RefreshState.None);
        // At most one adapter row remains, so no items from a page were added.
        assertTrue(((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount() <= 1);
    }
}
