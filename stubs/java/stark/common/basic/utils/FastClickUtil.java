// Stand-in for the stark framework's double-tap guard: a click within 500 ms of the last accepted one is "fast".
package stark.common.basic.utils;

import android.os.SystemClock;

public final class FastClickUtil {

    private static final long INTERVAL_MS = 500;
    private static long sLastClickTime = -INTERVAL_MS;

    private FastClickUtil() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        // A clock that starts over (a new process) never makes a click fast.
        if (now >= sLastClickTime && now - sLastClickTime < INTERVAL_MS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
