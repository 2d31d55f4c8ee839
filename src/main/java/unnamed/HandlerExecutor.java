package unnamed;

import android.os.Handler;

/** A Handler and the token its posts carry, so they can all be removed at once. */
public final class HandlerExecutor {
    public final Handler handler;
    public final Object token = new Object();

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }
}
