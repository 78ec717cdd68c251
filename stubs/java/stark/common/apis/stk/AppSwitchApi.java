// Stand-in for the stark framework's app switch API: names the preference key a switch is cached under.
package stark.common.apis.stk;

public final class AppSwitchApi {

    private static final String KEY_PREFIX = "key_app_switch_";

    private AppSwitchApi() {
    }

    /** The cache key for the switch called switchName. */
    public static String a(String switchName) {
        return KEY_PREFIX + switchName;
    }
}
