/*
 * Captures the arguments of one iconButtonWithTooltip call and replays them each time it is
 * invoked with a composer, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PrepareLambda implements qp1 {
    public final Action dispatcher;
    public final e32 options;
    public final String tag;
    public final boolean mode;
    public final ComposeModifier flag;
    public final byte target;

    public PrepareLambda(Action action, e32 options, String str, ComposeModifier composeModifier, boolean z, int i, int i2) {
        this.dispatcher = action;
        this.options = options;
        this.tag = str;
        this.flag = composeModifier;
        this.mode = z;
        this.target = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer; the second is an Integer that is unboxed and
        // otherwise ignored, and the changed flags are recomputed from 1 on every call.
        mq1 composer = (mq1) obj;
        ((Integer) obj2).intValue();
        int i = Composer.updateChangedFlags(1);
        IconButtonWithTooltipKt.iconButtonWithTooltip(this.dispatcher, this.options, this.tag, this.flag, this.mode, (int) this.target, composer, i);
        return Unit.INSTANCE;
    }
}
