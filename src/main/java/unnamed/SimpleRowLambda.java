/*
 * Stores the seven arguments of one ContentCards.showTask call and replays them on invoke with the
 * composer and Composer.updateChangedFlags(flags | 1). Both id branches make the same call.
 */
package unnamed;

import kotlin.Unit;

public final class SimpleRowLambda implements qp1 {
    public final byte id;
    public final ComposeScope context;
    public final ConditionRequest modifier;
    public final ValueMapper content;
    public final kotlin.jvm.functions.Function2 header;
    public final ActionCallback label;
    public final TaskContent colors;
    public final ActionCallback icon;
    /**
     * Base for the flag value passed on. Bit 0 is set before updateChangedFlags, so 4 is passed as
     * 5 and 5 stays 5.
     */
    public final int flags;

    public SimpleRowLambda(ComposeScope context, ConditionRequest modifier, ValueMapper content, kotlin.jvm.functions.Function2 header, ActionCallback label, TaskContent colors, ActionCallback icon, int flags, byte id) {
        this.id = id;
        this.context = context;
        this.modifier = modifier;
        this.content = content;
        this.header = header;
        this.label = label;
        this.colors = colors;
        this.icon = icon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0: {
                mq1 mq = (mq1) composer;
                ((Integer) changed).getClass();
                // The incoming changed value is only cast and null-checked; it is not forwarded. A
                // null throws NullPointerException before showTask runs.
                ContentCards.showTask(this.context, this.modifier, this.content, this.header, this.label,
                        this.colors, this.icon,
                        mq,
                        Composer.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                mq1 mq = (mq1) composer;
                ((Integer) changed).getClass();
                ContentCards.showTask(this.context, this.modifier, this.content, this.header, this.label,
                        this.colors, this.icon,
                        mq,
                        Composer.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
