/*
 * Null-tolerant equality and a combined hash over any number of values.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectUtils extends ObjectUtilsBase {
    public static boolean objectsEqual(Object obj1, Object obj2) {
        // Same reference, including both null, counts as equal; a null first argument against a
        // non-null second one is unequal.
        if (obj1 != obj2) {
            if (obj1 != null) {
                return obj1.equals(obj2);
            }
            return false;
        }
        return true;
    }

    public static int hashOf(Object... values) {
        // Order-sensitive; for example hashOf() gives 1, the hash of an empty array.
        return Arrays.hashCode(values);
    }
}
