package unnamed;

import okio.AsyncTimeout;

/** okio's AsyncTimeout under the name the files extend: timedOut() hands on to k(), j() is exit(). */
public abstract class rw extends AsyncTimeout {
    @Override
    protected void timedOut() {
        k();
    }

    public void k() {
    }

    public final boolean j() {
        return exit();
    }

    public void cancel() {
    }
}
