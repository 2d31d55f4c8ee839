package unnamed;

import kotlin.jvm.functions.Function0;

/** One running timer: the main-handler runnable that ends it and what to run when it is due. */
public final class TimeoutEntry {
    public final Function0 callback;
    public AlarmTimeoutRunnable runnable;

    public TimeoutEntry(Function0 callback) {
        this.callback = callback;
    }
}
