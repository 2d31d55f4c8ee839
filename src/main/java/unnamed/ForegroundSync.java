package unnamed;

/** The pass made when the app comes back to the foreground (SuspendBlock kind 15): the card clock's sync. */
public final class ForegroundSync {
    public static void sync(ForegroundSync sync) {
        CardSync.sync();
    }
}
