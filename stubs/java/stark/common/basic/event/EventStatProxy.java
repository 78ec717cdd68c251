// Plain stand-in for the stark framework's ad/event proxy: the ad slots stay empty (no ad SDK).
package stark.common.basic.event;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public final class EventStatProxy {

    private static final String TAG = "EventStatProxy";
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        statEvent1(activity, container, false);
    }

    public void statEvent1(Activity activity, ViewGroup container, boolean showClose) {
        Log.d(TAG, "event1 on " + name(activity) + " (close button " + showClose + "): no ad shown");
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        Log.d(TAG, "event5 on " + name(activity) + ": no ad shown");
    }

    private static String name(Activity activity) {
        return activity == null ? "no activity" : activity.getClass().getSimpleName();
    }
}
