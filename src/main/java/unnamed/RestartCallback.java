/*
 * Callback that reruns NetworkChoice.networkChoice with the captured target when it was built with
 * kind 20.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks (kind): 20 = NetworkChoice.networkChoice(onChoice). */
public final class RestartCallback implements Function2 {
    public final byte kind;
    public final Transformer target;
    public final int changed;

    public RestartCallback(Transformer target, int changed, byte kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // For any other kind nothing runs, and Unit is still returned. The lowest bit of the
        // captured flags is set before updateChangedFlags.
        if (kind == 20) {
            NetworkChoice.networkChoice(target, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
