/*
 * Version number built from a variable count of integer parts, with CURRENT fixed at 1.0.3.
 */
package unnamed;

import java.util.Arrays;

public final class SemanticVersion extends VersionBase {
    public static final SemanticVersion CURRENT = new SemanticVersion(1, 0, 3);

    static {
        new SemanticVersion();
    }

    public SemanticVersion(int... numbers) {
        // The parts are copied first, so later changes to the caller's array do not alter this
        // version.
        super(Arrays.copyOf(numbers, numbers.length));
        Intrinsics.f(numbers, "numbers");
    }
}
