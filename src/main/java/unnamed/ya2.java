package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/** Shared throw helpers: a when without a matching branch, an exhausted iterator, failed checks. */
public final class ya2 {
    public static void c() {
        throw new NoWhenBranchMatchedException();
    }

    public static void m() {
        throw new NoSuchElementException();
    }

    /** A failed state check: message followed by the value. */
    public static void o(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** A failed argument check: message followed by the value. */
    public static void s(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** A failed argument check: prefix, value, suffix. */
    public static void u(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
