package unnamed;

import java.net.SocketTimeoutException;

public final class PingTimeoutTask extends AsyncTimeoutTask {
    public final zy1 stream;

    public PingTimeoutTask(zy1 stream) {
        super();
        this.stream = stream;
    }

    @Override
    public final void onTimedOut() {
        // The stream is cancelled with CANCEL before any ping is considered.
        stream.g(vd1.CANCEL);

        sy1 connectionState = stream.f;
        synchronized (connectionState) {
            // r below q means an earlier ping is still unanswered, so no new ping is started.
            if (connectionState.r < connectionState.q) {
                return;
            }

            // Count one more outstanding ping; its reply is due within a second
            connectionState.q++;
            // nanoTime is monotonic, so the deadline does not move when the wall clock changes.
            // 1000000000 ns is one second.
            connectionState.s = System.nanoTime() + 1000000000L;
        }

        // Scheduling happens after the lock is released. The task is named after connectionState.g
        // with " ping" appended.
        kp4.c(connectionState.l,
                gi0.p(new StringBuilder(), connectionState.g, " ping"),
                0L,
                new y7(connectionState, (byte) 24),
                6);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        // When exit() returns true, this throws a SocketTimeoutException with the message "timeout".
        if (exit()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
