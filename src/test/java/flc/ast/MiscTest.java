/*
 * Checks two small pieces on their own. The shared no-proxy selector must answer a single NO_PROXY
 * entry for any URI and reject null. Zkuhzz25Activity must inflate one content child that shows at
 * least one visible, non-empty text.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import java.net.Proxy;
import java.net.URI;
import java.util.Collections;

import net.rallaro.NoProxySelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sshy.ccer.zber.ui.ziyufeb30.Zkuhzz25Activity;

/**
 * The no-proxy selector; Zkuhzz25Activity shows its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class MiscTest {

    @Test
    public void noProxySelectorAnswersNoProxyAndRejectsNull() {
        assertEquals(Collections.singletonList(Proxy.NO_PROXY), NoProxySelector.INSTANCE.select(URI.create("http://example.org/")));
        // A null URI is rejected with IllegalArgumentException instead of being answered with the
        // no-proxy list.
        assertThrows(IllegalArgumentException.class, () -> NoProxySelector.INSTANCE.select(null));
    }

    @Test
    public void zkuhzz25ActivityShowsItsLayout() {
        Activity activity = Robolectric.buildActivity(Zkuhzz25Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // android.R.id.content holds exactly the one root view the activity sets. visibleTexts
        // skips hidden views and empty texts, so a non-zero size means some text is really on
        // screen.
        assertEquals(1, content.getChildCount());
        assertTrue(TestSupport.visibleTexts(content).size() > 0);
    }
}
