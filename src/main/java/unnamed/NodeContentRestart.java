/*
 * Keeps the arguments of one DispatchNodeContent call and replays them when the composer restarts
 * that call. The composer given to invoke replaces any stored one, and the first changed int is
 * or-ed with 1 before each changed int goes through updateChangedFlags; the defaults ints pass
 * unchanged.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentCardDispatch.DispatchNodeContent with the same 35 arguments, three changed ints and
 * two defaults ints, held in call order.
 */
public final class NodeContentRestart implements Function2 {
    /**
     * Slots 0 to 34 are the call's arguments, 35 to 37 the changed ints and 38 and 39 the defaults
     * ints; the casts in invoke rely on this order, so a wrong count or order shows up only when
     * the restart runs.
     */
    private final Object[] a;

    public NodeContentRestart(Object... args) {
        this.a = args;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        ContentCardDispatch.DispatchNodeContent((ContentBase) a[0], (Context) a[1], (ValueMapper) a[2], (NodeAction) a[3], (Integer) a[4],
                (Action) a[5], (Action) a[6], (Action) a[7], (Action) a[8], (ValueMapper) a[9], (Function2) a[10], (Action) a[11],
                (ValueMapper) a[12], (ValueMapper) a[13], (ValueMapper) a[14], (ValueMapper) a[15], (ValueMapper) a[16],
                (ValueMapper) a[17], (ValueMapper) a[18], (ValueMapper) a[19], (Action) a[20], (Function2) a[21], (ValueMapper) a[22],
                (Holder) a[23], (ValueMapper) a[24], (String) a[25], (Action) a[26], (Action) a[27], (Action) a[28], (ValueMapper) a[29],
                (String) a[30], (Function2) a[31], (Boolean) a[32], (Action) a[33], (Boolean) a[34], (Composer) composer,
                Composer.updateChangedFlags((Integer) a[35] | 1), Composer.updateChangedFlags((Integer) a[36]),
                Composer.updateChangedFlags((Integer) a[37]), (Integer) a[38], (Integer) a[39]);
        return Unit.INSTANCE;
    }
}
