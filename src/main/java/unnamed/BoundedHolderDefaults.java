package unnamed;

/**
 * Defaults beside BoundedHolder (a semaphore): value is one permit. Session reads it next to
 * creating its BoundedHolder and does not use it further.
 */
public final class BoundedHolderDefaults {
    public static final int value = 1;

    private BoundedHolderDefaults() {
    }
}
