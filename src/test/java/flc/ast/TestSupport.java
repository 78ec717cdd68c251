package flc.ast;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;
import com.blankj.utilcode.util.Utils;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ResApiServer;

/**
 * Shared steps of the tests: the resource API stand-in, waiting for replies, reading the screen.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the stand-in server once; the stub HTTP layer points at it from then on. utilcode keeps
     * the first test's application: it is pointed at this test's one.
     */
    public static String server() {
        // This is called in every test, not once, because Robolectric creates a new application
        // per test.
        Utils.init(RuntimeEnvironment.getApplication());
        // The returned base URL is used to build image URLs and to restore properties.
        return ResApiServer.start();
    }

    /** A server on this machine that answers every request with body; asked counts the requests. */
    public static HttpServer reply(String body, AtomicInteger asked) throws IOException {
        // Port 0 lets the system pick a free port, which is read back through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            asked.incrementAndGet();
            // The length is the byte count, not the character count, so non-ASCII bodies get a
            // correct Content-Length.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            // Closing the exchange ends the response; without it the client keeps waiting.
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Runs the main looper until cond holds (replies arrive from background threads). */
    public static void waitFor(String what, BooleanSupplier cond) {
        // The limit is 15 seconds of real time. The failure message names what was awaited.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // The clock moves with the wait, so animations and delayed posts run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The condition is checked after idling, so results posted during that idle are seen.
            // A condition that is always true idles exactly once.
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                // The real-time sleep lets background threads make progress between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Clicks after the double-tap guard's interval, as a user would. */
    public static void click(View view) {
        // 600 ms of looper time passes before the click. The idle after it runs what the click
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews under root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view is skipped with everything under it, even children marked
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Text of the latest toast (utilcode shows its text in a custom view). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            if (message != null) {
                return message.getText().toString();
            }
        }
        // This is used when the toast has no custom view or the view has no message view.
        return ShadowToast.getTextOfLatestToast();
    }
}
