package unnamed;

import android.os.Handler;

/**
 * Holds its owner (in two fields), a Handler on the constructing thread's looper,
 * and a new StateStore.
 */
public abstract class BaseHolder extends kn1 {

    public final cq owner;

    public final cq host;

    public final Handler handler;

    public final StateStore store;

    public BaseHolder(cq owner) {
        super();
        this.owner = owner;
        this.host = owner;
        // new Handler() binds to the constructing thread's Looper and throws if that thread has
        // none.
        this.handler = new Handler();
        this.store = new StateStore();
    }
}
