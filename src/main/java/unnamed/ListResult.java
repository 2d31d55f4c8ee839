package unnamed;

import android.media.session.MediaController;

import java.util.List;

import kotlin.Pair;

/** What an effect leaves to undo; kind 11 (DispatchLambda kind 26): each media controller's callback unregistered. */
public final class ListResult implements Action2 {
    public final List list;
    public final byte kind;

    public ListResult(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        for (Object entry : list) {
            Pair pair = (Pair) entry;
            ((MediaController) pair.getFirst()).unregisterCallback((MediaController.Callback) pair.getSecond());
        }
    }
}
