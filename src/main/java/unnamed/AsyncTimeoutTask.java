package unnamed;

import okio.AsyncTimeout;

/** okio's AsyncTimeout under the name the files extend: timedOut() hands on to onTimedOut(). */
public abstract class AsyncTimeoutTask extends AsyncTimeout {
    @Override
    protected void timedOut() {
        onTimedOut();
    }

    public void onTimedOut() {
    }

    public void cancel() {
    }
}
