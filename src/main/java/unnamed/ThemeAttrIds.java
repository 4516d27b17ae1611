package unnamed;

/**
 * Each INDEX constant is a position in ATTRIBUTE_IDS, 0 to 2. Reordering the array means updating
 * them.
 */
public final class ThemeAttrIds {
    public static final int[] ATTRIBUTE_IDS;
    public static final int INDEX_FIRST;
    public static final int INDEX_SECOND;
    public static final int INDEX_THIRD;

    static {
        INDEX_FIRST = 0;
        INDEX_SECOND = 1;
        INDEX_THIRD = 2;
        ATTRIBUTE_IDS = new int[]{2130969017, 2130969018, 2130969019};
    }
}
