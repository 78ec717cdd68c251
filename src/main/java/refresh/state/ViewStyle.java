package refresh.state;

/**
 * 刷新视图样式
 */
public final class ViewStyle {
    public static final ViewStyle DEFAULT = new ViewStyle(0, true, false);
    public static final ViewStyle FIXED_BEHIND = new ViewStyle(2, false, false);
    public static final ViewStyle FIXED_FRONT = new ViewStyle(3, true, false);
    public static final ViewStyle SCALE = new ViewStyle(4, true, false);
    /**
     * The index must equal code, because callers look styles up as VALUES[code]. Reordering this
     * array breaks that lookup.
     */
    public static final ViewStyle[] VALUES = new ViewStyle[]{
            DEFAULT,
            new ViewStyle(1, true, true),
            FIXED_BEHIND,
            FIXED_FRONT,
            SCALE,
    };

    public final int code;
    public final boolean fixed;
    public final boolean dragging;

    public ViewStyle(int code, boolean fixed, boolean dragging) {
        this.code = code;
        this.fixed = fixed;
        this.dragging = dragging;
    }
}
