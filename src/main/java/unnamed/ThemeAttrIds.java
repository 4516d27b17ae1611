/*
 * Copies the EmptyView styleable array and its icon, message and title index constants from R.
 * These are the array and indexes used with obtainStyledAttributes.
 */
package unnamed;

public final class ThemeAttrIds {
    public static final int[] ATTRIBUTE_IDS;
    public static final int INDEX_FIRST;
    public static final int INDEX_SECOND;
    public static final int INDEX_THIRD;

    static {
        INDEX_FIRST = R.styleable.EmptyView_icon;
        INDEX_SECOND = R.styleable.EmptyView_message;
        INDEX_THIRD = R.styleable.EmptyView_title;
        ATTRIBUTE_IDS = R.styleable.EmptyView;
    }
}
