// Stand-in for the stark framework's server address: sends URLs to the server named by -Dstark.server.url.
package stark.common.api;

public final class StkServer {

    private static final String PROPERTY = "stark.server.url";
    private static final String DEFAULT_BASE = "http://resapi.example";

    private StkServer() {
    }

    /** The configured server (no trailing slash), or the default resource host when unset. */
    public static String baseUrl() {
        String base = configured();
        return base != null ? base : DEFAULT_BASE;
    }

    /** Replaces scheme, host and port of url with the configured server; unchanged when unset. */
    public static String resolve(String url) {
        String base = configured();
        if (base == null || url == null) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', schemeEnd + 3);
        return pathStart < 0 ? base : base + url.substring(pathStart);
    }

    private static String configured() {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.trim().isEmpty()) {
            return null;
        }
        base = base.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }
}
