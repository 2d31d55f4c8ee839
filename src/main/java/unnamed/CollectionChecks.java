package unnamed;

import java.util.NoSuchElementException;

/** The failure of Kotlin's first { } when nothing matches. */
public final class CollectionChecks {
    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
