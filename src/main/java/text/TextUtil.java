package text;

public final class TextUtil {

    private TextUtil() {
    }

    /**
     * Drops head characters from the start and tail characters from the end, e.g. "[A / B]" with 1
     * and 1 gives "A / B"; a string too short for both gives "".
     */
    public static String cutEnds(String s, int head, int tail) {
        // Using <= also returns "" when the cuts meet exactly, e.g. "ab" with 1 and 1.
        if (s.length() <= head + tail) {
            return "";
        }
        return s.substring(head, s.length() - tail);
    }
}
