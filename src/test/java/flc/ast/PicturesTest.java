/*
 * Drives the picture feature through MainActivity, a bare host activity and PicDetailsActivity
 * against the local resource server. Tag names from the server become tabs, and each tab's page
 * fills its grid through SmartRefreshLayout. A grid click hands the item to the preview through
 * the static PicDetailsActivity.sBean. Saving from the preview goes through the media permissions:
 * when granted it downloads the URL into the public pictures folder and toasts the result; when
 * denied nothing is saved or toasted. File counts rely on that folder being empty at the start of
 * each test.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.activity.MainActivity;
import flc.ast.activity.PicDetailsActivity;
import flc.ast.adapter2.PicAdapter;
import flc.ast.fragment.PicChildFragment;
import flc.ast.fragment.PicFragment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stark.common.bean.StkResBean;

/**
 * The picture tags become tabs, each pages its pictures and opens the preview; saving needs
 * the permission, stores the served bytes in the public pictures and toasts, or toasts the cause.
 */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

    /**
     * Granting both media permissions up front keeps the permission helper from starting its
     * request screen.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    /**
     * listFiles returns null when the folder does not exist yet, which counts as no saved
     * pictures.
     */
    private static File[] pictures() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    private static PicDetailsActivity preview(String json) {
        // sBean is set before the activity is built because the preview takes its item from this
        // static field.
        PicDetailsActivity.sBean = GsonUtils.fromJson(json, StkResBean.class);
        return Robolectric.buildActivity(PicDetailsActivity.class).setup().get();
    }

    @Test
    public void tagTabsPagePicturesAndOpenThePreview() {
        TestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabMain)).getTabAt(1).select();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Three tags are served, and the second is named People.
        TestSupport.waitFor("picture tabs", () -> tabs.getTabCount() == 3);
        assertEquals("People", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        PicFragment picFragment = (PicFragment) main.getSupportFragmentManager().getFragments().get(1);
        // The pager tags the fragment at position 1 as f1, and it exists only once the pager has
        // created it.
        TestSupport.waitFor("second tab page", () -> picFragment.getChildFragmentManager().findFragmentByTag("f1") != null);
        Fragment page = picFragment.getChildFragmentManager().findFragmentByTag("f1");
        RecyclerView grid = page.requireView().findViewById(R.id.recyclerView);
        PicAdapter adapter = (PicAdapter) grid.getAdapter();
        TestSupport.waitFor("first page", () -> adapter.getData().size() == 10);
        ((SmartRefreshLayout) page.requireView()).autoLoadMore();
        TestSupport.waitFor("second page", () -> adapter.getData().size() == 13);

        // click first waits out the double-tap interval, so this click is not swallowed.
        TestSupport.click(grid.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(PicDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The clicked item itself is handed over, not an equal copy.
        assertSame(adapter.getItem(2), PicDetailsActivity.sBean);
    }

    @Test
    public void recreatedTagPageKeepsItsTag() {
        TestSupport.server();
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // recreate destroys and rebuilds the activity, so the restored fragment must still know
        // pic3 to fill its grid.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, PicChildFragment.newInstance("pic3")).commitNow();
        host.recreate();
        // The fragment is looked up again because recreate replaced the instance added above.
        RecyclerView grid = host.get().getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recyclerView);
        TestSupport.waitFor("restored page", () -> ((PicAdapter) grid.getAdapter()).getData().size() > 0);
    }

    @Test
    public void grantedSaveStoresTheServedPicture() throws Exception {
        String base = TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        // Only url is set on the bean, pointing at a file the server serves.
        PicDetailsActivity activity = preview("{\"url\":\"" + base + "/img/red.png\"}");
        TestSupport.click(activity.findViewById(R.id.thirdImage));
        TestSupport.waitFor("saved toast", () -> "Saved".equals(TestSupport.latestToast()));
        assertEquals(1, pictures().length);
        byte[] served;
        // The expected bytes are fetched from the same URL, so the saved file must match them
        // exactly.
        try (InputStream in = new URL(base + "/img/red.png").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(pictures()[0].toPath()));
    }

    @Test
    public void failedSaveToastsTheCause() {
        String base = TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        // none.png is not served, so the download meets a 404 and the toast carries the HTTP
        // status line.
        PicDetailsActivity activity = preview("{\"url\":\"" + base + "/img/none.png\"}");
        TestSupport.click(activity.findViewById(R.id.thirdImage));
        TestSupport.waitFor("failure toast", () -> Objects.equals("HTTP 404 Not Found", TestSupport.latestToast()));
        assertEquals(0, pictures().length);
    }

    @Test
    public void deniedPermissionStartsNothing() {
        String base = TestSupport.server();
        PicDetailsActivity activity = preview("{\"url\":\"" + base + "/img/red.png\"}");
        TestSupport.click(activity.findViewById(R.id.thirdImage));
        // The permission screen asks; the user denies.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UtilsTransActivity.class.getName(), ask.getComponent().getClassName());
        UtilsTransActivity permissionScreen = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
        String[] asked = shadowOf(permissionScreen).getLastRequestedPermission().requestedPermissions;
        assertNotEquals(0, asked.length);
        // Every requested permission is answered as denied.
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        permissionScreen.onRequestPermissionsResult(shadowOf(permissionScreen).getLastRequestedPermission().requestCode, asked, denied);
        TestSupport.waitFor("settled", () -> true);
        // Denial produces no toast at all and saves nothing.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(0, pictures().length);
    }
}
