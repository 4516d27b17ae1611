/*
 * Groups four fixed integer resource identifiers as constants under icon names.
 */
package unnamed;

public final class IconResourceIds {
    public static final int iconOne = 2130837527;
    public static final int iconTwo = 2130837528;
    public static final int iconThree = 2130837529;
    public static final int iconFour = 2130837530;
}
