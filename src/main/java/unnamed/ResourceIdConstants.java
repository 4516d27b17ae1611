/*
 * Holds one int set in a static initializer, so the value is not inlined at compile time.
 */
package unnamed;

public final class ResourceIdConstants {
    public static final int RESOURCE_ID;

    static {
        RESOURCE_ID = 2131230900;
    }
}
