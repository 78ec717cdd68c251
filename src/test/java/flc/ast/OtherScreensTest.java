/*
 * Hosts the three list fragments in a bare AppCompatActivity and drives them against the local
 * resource server. It checks paging, retry after a failed page, the end of paging and the intents
 * their clicks start. Each test calls host or TestSupport.server first, so the server is up before
 * a fragment's first request. Tests that stop the server start it again before the next request. A
 * click is checked through the host's shadow, and MoreActivity is then built from that same
 * intent, so the extras a list passes are exactly the ones the next screen reads.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment3.MoreActivity;

import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ResApiServer;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * The screens from another version, hosted directly: reading list, tag grid,
 * recommendations and the more list.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * Set by host and read by started, so started is only meaningful after host has run in the
     * same test.
     */
    private AppCompatActivity host;

    /**
     * Starts the server before the activity exists so the fragment's first request finds it.
     * commitNow attaches the fragment synchronously, so its view and adapter exist when this
     * returns.
     */
    private <F extends Fragment> F host(F fragment) {
        TestSupport.server();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private Intent started(Class<?> screen) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so each call checks a new start. If nothing
        // was started the intent is null and getComponent fails the test.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void readingListPagesUntilAShortPageAndOpensTheWebScreen() {
        Fragment1 fragment = host(new Fragment1());
        // Page 1 holds 10 items, the full page size this list expects.
        TestSupport.waitFor("page 1", () -> fragment.mAdapter.getData().size() == 10);
        // A failed page ends load-more as failed, and the retry asks for the same page.
        ResApiServer.stop();
        // loadMoreToLoading fires the load-more listener the way a scroll to the end would.
        fragment.mAdapter.getLoadMoreModule().loadMoreToLoading();
        TestSupport.waitFor("failed page 2", () -> fragment.mAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        TestSupport.server();
        fragment.mAdapter.getLoadMoreModule().loadMoreToLoading();
        TestSupport.waitFor("page 2", () -> fragment.mAdapter.getData().size() == 20);
        fragment.mAdapter.getLoadMoreModule().loadMoreToLoading();
        // Page 3 brings only 3 items (20 to 23). A page shorter than 10 marks load-more End.
        TestSupport.waitFor("page 3", () -> fragment.mAdapter.getData().size() == 23);
        assertEquals(LoadMoreStatus.End, fragment.mAdapter.getLoadMoreModule().getLoadMoreStatus());
        // Not every page was full: no further page is asked for.
        fragment.mOnLoadMoreListener.onLoadMore();
        // mPage stays 3: the listener asks for nothing once paging has ended, and the failed
        // attempt earlier did not advance it either.
        assertEquals(3, fragment.mPage);

        // The web screen must receive item 4's read_url as url and its tag_name as title.
        fragment.onItemClickCallback(fragment.mAdapter, fragment.requireView(), 4);
        Intent web = started(BaseWebviewActivity.class);
        assertEquals(fragment.mAdapter.getItem(4).getRead_url(), web.getStringExtra("url"));
        assertEquals(fragment.mAdapter.getItem(4).getTag_name(), web.getStringExtra("title"));
    }

    @Test
    public void tagGridOpensTheMoreListWhichPages() {
        Fragment2 fragment = host(new Fragment2());
        // The tag grid is filled by one request returning 8 tags, with no paging.
        TestSupport.waitFor("tags", () -> fragment.mAdapter.getData().size() == 8);
        fragment.onItemClickCallback(fragment.mAdapter, fragment.requireView(), 1);
        Intent more = started(MoreActivity.class);
        assertEquals(fragment.mAdapter.getData().get(1).getName(), more.getStringExtra("title"));
        // A tag from this grid opens the more list with itemType2 and passes the tag's hashid for
        // its requests.
        assertEquals("itemType2", more.getStringExtra("itemType"));
        assertEquals(fragment.mAdapter.getData().get(1).getHashid(), more.getStringExtra("hashid"));

        // Building from the started intent makes the activity read exactly the extras the grid
        // passed.
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, more).setup().get();
        TestSupport.waitFor("more page 1", () -> activity.mAdapter.getData().size() == 10);
        // The loading dialog was shown for the request and is gone with its reply.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        ResApiServer.stop();
        activity.mAdapter.getLoadMoreModule().loadMoreToLoading();
        TestSupport.waitFor("failed more page 2", () -> activity.mAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        TestSupport.server();
        activity.mAdapter.getLoadMoreModule().loadMoreToLoading();
        // Also waiting for a status other than Loading ensures the second page's reply is fully
        // applied before the item is clicked.
        TestSupport.waitFor("more page 2", () -> activity.mAdapter.getData().size() > 10
                && activity.mAdapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading);
        activity.onItemClickCallback(activity.mAdapter, activity.findViewById(android.R.id.content), 0);
        assertEquals(BaseWebviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // ivBack finishes the activity.
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreListFailureToasts() {
        TestSupport.server();
        // unknownTag1 is a hashid the server does not know, so the first page request fails.
        Intent intent = new Intent().putExtra("hashid", "unknownTag1").putExtra("itemType", "itemType1");
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        // The failure is reported only by this toast. The loading dialog is dismissed and the list
        // stays empty.
        TestSupport.waitFor("failure toast", () -> "加载网络数据异常".equals(TestSupport.latestToast()));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, activity.mAdapter.getData().size());
    }

    @Test
    public void recommendationsNeedThreeChildTags() throws Exception {
        String base = TestSupport.server();
        AtomicInteger asked = new AtomicInteger();
        // The reply is well formed with code 0 but holds only two tags. asked counts requests so
        // the test knows the reply was really served.
        HttpServer twoTags = TestSupport.reply("{\"code\":0,\"message\":\"ok\",\"data\":[{\"hashid\":\"a\",\"name\":\"A\",\"resource\":[{\"name\":\"x\"}]},"
                + "{\"hashid\":\"b\",\"name\":\"B\",\"resource\":[{\"name\":\"y\"}]}]}", asked);
        // Pointing stark.server.url at twoTags sends the fragment's request there. The finally
        // block restores the base URL so later requests reach the shared server again.
        System.setProperty("stark.server.url", "http://127.0.0.1:" + twoTags.getAddress().getPort());
        try {
            Fragment3 fragment = host(new Fragment3());
            // The two-tag reply arrives and is dropped: the lists stay empty.
            TestSupport.waitFor("request", () -> asked.get() == 1);
            // The sleep lets the served reply reach the main thread's queue. The always-true
            // waitFor then idles the looper once so the reply is handled.
            Thread.sleep(300);
            TestSupport.waitFor("reply", () -> true);
            assertEquals(0, fragment.mAdapter1.getData().size());
            assertEquals(0, fragment.mAdapter3.getData().size());
        } finally {
            twoTags.stop(0);
            System.setProperty("stark.server.url", base);
        }
    }

    @Test
    public void recommendationsFillThreeListsRefreshAndOpenMore() {
        Fragment3 fragment = host(new Fragment3());
        // Each of the three lists shows 2 entries built from the served tags.
        TestSupport.waitFor("lists", () -> fragment.mAdapter3.getData().size() == 2);
        assertEquals(2, fragment.mAdapter1.getData().size());
        assertEquals(2, fragment.mAdapter2.getData().size());
        String first = fragment.mAdapter1.getData().get(0).getName();
        // cvUpdate reloads the recommendations. With the same served data, the first list keeps
        // both its size and its first name.
        fragment.requireView().findViewById(R.id.cvUpdate).performClick();
        TestSupport.waitFor("reload", () -> true);
        assertEquals(2, fragment.mAdapter1.getData().size());
        assertEquals(first, fragment.mAdapter1.getData().get(0).getName());

        // tvMore1 opens the more list for the first list with itemType1, titled with its first
        // item's tag_name.
        fragment.requireView().findViewById(R.id.tvMore1).performClick();
        Intent more = started(MoreActivity.class);
        assertEquals("itemType1", more.getStringExtra("itemType"));
        assertEquals(fragment.mAdapter1.getData().get(0).getTag_name(), more.getStringExtra("title"));
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, more).setup().get();
        TestSupport.waitFor("more list", () -> activity.mAdapter.getData().size() == 10);
        fragment.requireView().findViewById(R.id.tvMore2).performClick();
        assertEquals("itemType2", started(MoreActivity.class).getStringExtra("itemType"));

        // Items of the third list open the web screen with the item's read_url.
        fragment.onItemClickCallback(fragment.mAdapter3, fragment.requireView(), 1);
        assertEquals(fragment.mAdapter3.getItem(1).getRead_url(), started(BaseWebviewActivity.class).getStringExtra("url"));
    }
}
