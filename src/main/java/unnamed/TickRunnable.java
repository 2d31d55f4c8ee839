package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs a Function0 posted on a Handler (kind 11: the movement tracker's tick). */
public final class TickRunnable implements Runnable {
    public final Function0 callback;
    public final byte kind;

    public TickRunnable(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.invoke();
    }
}
