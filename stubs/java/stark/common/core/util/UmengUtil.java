// Plain stand-in for the stark framework's Umeng analytics helper: logs the event instead of sending it.
package stark.common.core.util;

import android.content.Context;
import android.util.Log;

public final class UmengUtil {

    private UmengUtil() {
    }

    public static void umEvent(Context context, String eventId) {
        Log.i("UmengUtil", "event " + eventId + " from " + context.getClass().getSimpleName());
    }
}
