/*
 * Runs the GSY video list screen and its view model against the local resource server. The screen
 * asks for pages of 20 from the web URL in the app config and pages with the adapter's load-more.
 * Pull-to-refresh reloads the first page, a failed refresh toasts, and destroying the screen
 * releases the video player. The view model test watches its LiveData: a page arrives as a list of
 * VListModel, while an empty page, a non-zero code and a transport error each publish null. Tests
 * that stop the server start it again so later requests find it.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.ResApiServer;
import stark.common.core.appconfig.AppConfigManager;
import stark.vlist.base.VListModel;
import stark.vlist.base.VListVM;
import stark.vlist.gsy.VListActivity;

/**
 * Pages of 20 from the configured URL, load-more, pull-to-refresh, the failure path, back and
 * the player's release; VListVM's reply branches.
 */
@RunWith(RobolectricTestRunner.class)
public class VListTest {

    /**
     * setRefreshing(true) only shows the spinner without notifying the listener. The private
     * mListener is therefore read by reflection and called, as a real pull would.
     */
    private static void pull(SwipeRefreshLayout refreshLayout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refreshLayout)).onRefresh();
    }

    @Test
    public void pagesRefreshFailureAndBack() throws Exception {
        TestSupport.server();
        ActivityController<VListActivity> controller = Robolectric.buildActivity(VListActivity.class).setup();
        VListActivity activity = controller.get();
        SwipeRefreshLayout refreshLayout = activity.findViewById(R.id.refreshLayout);
        // The first page fills all 20 slots.
        TestSupport.waitFor("page 1", () -> activity.mAdapter.getData().size() == 20);

        // A failed page ends load-more as failed, and the retry asks for the same page.
        ResApiServer.stop();
        // With the server stopped the request fails and load-more reports Fail.
        activity.mAdapter.getLoadMoreModule().loadMoreToLoading();
        TestSupport.waitFor("failed page 2", () -> activity.mAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        TestSupport.server();
        activity.mAdapter.getLoadMoreModule().loadMoreToLoading();
        // The stand-in holds 23 videos: the short second page ends load-more.
        TestSupport.waitFor("page 2", () -> activity.mAdapter.getData().size() == 23);
        assertEquals(LoadMoreStatus.End, activity.mAdapter.getLoadMoreModule().getLoadMoreStatus());
        pull(refreshLayout);
        // The refresh replaces the 23 items with a new first page of 20 and stops the spinner.
        TestSupport.waitFor("refresh", () -> activity.mAdapter.getData().size() == 20 && !refreshLayout.isRefreshing());

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ViewGroup player = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.player);
        // Clicking the player's last child starts it, after which the shared manager holds a
        // listener.
        player.getChildAt(player.getChildCount() - 1).performClick();
        assertNotNull(GSYVideoManager.instance().listener());

        ResApiServer.stop();
        pull(refreshLayout);
        // A failed refresh shows the failure toast, stops the spinner and also marks load-more as
        // failed.
        TestSupport.waitFor("failure toast", () -> "数据解析异常，请检测网络".equals(TestSupport.latestToast()));
        assertFalse(refreshLayout.isRefreshing());
        assertEquals(LoadMoreStatus.Fail, activity.mAdapter.getLoadMoreModule().getLoadMoreStatus());
        TestSupport.server();

        ((ViewGroup) activity.findViewById(R.id.titleBar)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        // Destroying the activity releases the player, which clears the manager's listener.
        controller.pause().stop().destroy();
        assertNull(GSYVideoManager.instance().listener());
    }

    @Test
    public void viewModelPublishesPagesAndNullForNoDataOrError() throws Exception {
        TestSupport.server();
        VListVM vm = new VListVM();
        // One-element arrays let the observer lambda write results the test can read.
        List<?>[] last = new List<?>[1];
        boolean[] got = new boolean[1];
        vm.getLiveData().observeForever(value -> {
            last[0] = value;
            got[0] = true;
        });
        // getVideoList takes the page number, then the page size.
        vm.getVideoList(1, 20);
        TestSupport.waitFor("page", () -> got[0]);
        assertEquals(20, last[0].size());
        assertTrue(last[0].get(0) instanceof VListModel);
        got[0] = false;
        // Page 50 lies past the 23 served videos, so the reply has no data and null is published.
        vm.getVideoList(50, 20);
        TestSupport.waitFor("no data", () -> got[0]);
        assertNull(last[0]);
        vm.getVideoList(1, 20);
        // got is not reset here; waiting for a non-null value tells the new page apart from the
        // null before it.
        TestSupport.waitFor("page again", () -> last[0] != null);
        // Any other code is a failure too.
        AppConfigManager.AppConfig config = AppConfigManager.AppConfigManagerHolder.sManager.appConfig;
        String web = config.web;
        HttpServer refusing = TestSupport.reply("{\"code\":1,\"message\":\"bad\"}", new AtomicInteger());
        config.web = "http://127.0.0.1:" + refusing.getAddress().getPort() + "/list";
        got[0] = false;
        try {
            vm.getVideoList(1, 20);
            TestSupport.waitFor("refused", () -> got[0]);
            assertNull(last[0]);
        } finally {
            refusing.stop(0);
            config.web = web;
        }
        got[0] = false;
        // A stopped server makes the request fail outright, and null is published for this error
        // too.
        ResApiServer.stop();
        vm.getVideoList(1, 20);
        TestSupport.waitFor("error", () -> got[0]);
        assertNull(last[0]);
        TestSupport.server();
    }
}
