package unnamed;

import java.util.Objects;

/**
 * Static convenience methods that help a method or constructor check whether it was invoked
 * correctly (whether its <i>preconditions</i> have been met).
 *
 * <p>Methods checks the precondition and throws an exception if the precondition don't holds
 */
public final class Preconditions2 {
    /**
     * Checks than an object is not null
     * @param reference The reference to check
     * @param <T> The type of the object reference
     * @return The reference if is non-null
     * @throws NullPointerException If the reference is null
     */
    public static <T> T requireNonNull(T reference) {
        // Objects.requireNonNull is reached only for null, where it throws NullPointerException. A
        // non-null reference is returned unchanged with no further call.
        if (reference == null) {
            Objects.requireNonNull(reference);
        }
        return reference;
    }

    /**
     * Checks than an object is not null
     * @param reference The reference to check
     * @param message An error message
     * @param <T> The type of the object reference
     * @return The reference if is non-null
     * @throws NullPointerException If the reference is null
     */
    public static <T> T requireNonNullWithMessage(T reference, String message) {
        // Same pattern; the message becomes the detail message of the thrown exception.
        if (reference == null) {
            Objects.requireNonNull(reference, message);
        }
        return reference;
    }

    /**
     * Ensures that {@code expression} is true.
     *
     * @param expression the precondition to check
     * @throws IllegalStateException if {@code expression} was false
     */
    public static void checkState(boolean expression, String format, Object... args) {
        // String.format runs only on failure. A format that does not fit args then throws a
        // formatting exception instead of IllegalStateException.
        if (!expression) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

}
