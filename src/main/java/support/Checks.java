/*
 * Returns the given value unchanged, or throws NullPointerException when it is null, with a
 * message about a @Provides method.
 */
package support;

/**
 * Null checks for provided values.
 */
public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
