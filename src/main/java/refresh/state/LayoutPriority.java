/*
 * Ranks layout priorities by a level and a stackable flag; overrides decides whether one priority
 * may replace another.
 */
package refresh.state;

/**
 * Layout 布局优先级
 *
 */
public final class LayoutPriority {

    public static final LayoutPriority UNSET = new LayoutPriority(0, false);
    public static final LayoutPriority WEAK = new LayoutPriority(1 * 2, false);
    public static final LayoutPriority MEDIUM = new LayoutPriority(2 * 2, false);
    public static final LayoutPriority STRONG = new LayoutPriority(3 * 2, false);
    public static final LayoutPriority MAX = new LayoutPriority(4 * 2 + 1, true);

    public final int level;
    public final boolean stackable;
    /**
     * Entries 0 to 10 hold levels 0 to 10 in order, each at the index equal to its level, with the
     * odd levels stackable. The last entry repeats level 10 as stackable.
     */
    public final static LayoutPriority[] VALUES = new LayoutPriority[]{
            UNSET,
            new LayoutPriority(UNSET.level + 1, true),
            WEAK,
            new LayoutPriority(WEAK.level + 1, true),
            MEDIUM,
            new LayoutPriority(MEDIUM.level + 1, true),
            STRONG,
            new LayoutPriority(STRONG.level + 1, true),
            new LayoutPriority(4 * 2, false),
            MAX,
            new LayoutPriority(5 * 2, false),
            new LayoutPriority(5 * 2, true),
    };

    public LayoutPriority(int level, boolean stackable) {
        this.level = level;
        this.stackable = stackable;
    }

    public final boolean overrides(LayoutPriority to) {
        int tl = to.level;
        int fl = this.level;
        // A lower level always overrides a higher one. At equal level, only a non-stackable
        // priority or MAX itself overrides. Example: WEAK over MEDIUM is true (2 < 4), MEDIUM over
        // WEAK is false, and a stackable level 3 over another level 3 is false.
        return fl < tl || (!this.stackable || MAX == this) && fl == tl;
    }

}
