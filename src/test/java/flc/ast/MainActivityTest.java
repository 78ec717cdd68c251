/*
 * Starts MainActivity after TestSupport.server(), checks the three bottom tabs, the home tab's
 * three sub-tabs, their titles and the bar button that opens CollectActivity, then prints the
 * visible texts and draws the decor view into a PNG. GraphicsMode NATIVE makes Robolectric render
 * real pixels, so the saved screenshot shows the laid-out screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.CollectActivity;
import flc.ast.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The launcher's bottom tabs host home, pictures and the guess game; the home tab shows its
 * titles and its bar opens the collections. Also the README's start command: prints the screen's texts and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void startShowsTheThreeTabsAndHomeTitles() throws Exception {
        TestSupport.server();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        TabLayout tabMain = activity.findViewById(R.id.tabMain);
        assertEquals(3, tabMain.getTabCount());
        TabLayout tabHome = activity.findViewById(R.id.tabHome);
        // Polls until the "All >" label is visible and the home tab bar has its three tabs.
        TestSupport.waitFor("home grid", () -> TestSupport.visibleTexts(root).contains("All >") && tabHome.getTabCount() == 3);
        List<String> texts = TestSupport.visibleTexts(root);
        // The full text list is the failure message, so a missing title shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("Home", "Pictures", "Guess", "Movies", "Series", "Anime")));
        assertEquals(3, ((ViewPager2) activity.findViewById(R.id.vpHome)).getAdapter().getItemCount());
        activity.findViewById(R.id.ivCollect).performClick();
        assertEquals(CollectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        System.out.println("Screen texts: " + texts);
        // Measuring and laying out at an exact 1080 by 1920 gives the tree the bitmap's size
        // before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; the target directory has to exist for the
        // stream to open.
        File png = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
