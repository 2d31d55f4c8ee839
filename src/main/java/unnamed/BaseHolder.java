package unnamed;

import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainer;

/**
 * Holds its owner (in two fields), a Handler on the constructing thread's looper,
 * and a new StateStore.
 */
public abstract class BaseHolder extends FragmentContainer {

    public final FragmentActivity owner;

    public final FragmentActivity host;

    public final Handler handler;

    public final StateStore store;

    public BaseHolder(FragmentActivity owner) {
        super();
        this.owner = owner;
        this.host = owner;
        // new Handler() binds to the constructing thread's Looper and throws if that thread has
        // none.
        this.handler = new Handler();
        this.store = new StateStore();
    }
}
