// Stand-in for the stark framework's app config holder: the config fetched for the app (null until set).
package stark.common.core.appconfig;

public class AppConfigManager {

    public AppConfig appConfig;

    public static class AppConfigManagerHolder {
        public static AppConfigManager sManager = new AppConfigManager();
    }

    public static class AppConfig {
        /** The video list endpoint. */
        public String web;
    }
}
