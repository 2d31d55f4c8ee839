/*
 * Runs ConditionCards.SectionHeader again with the captured text and change flags when Compose
 * restarts that scope; invoke ignores its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ConditionCards.SectionHeader (kind 1). */
public final class HeaderLambda implements Function2 {
    public final String text;
    public final int changed;
    public final byte kind;

    public HeaderLambda(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 forces the header to recompose before updateChangedFlags adjusts the
        // captured flags.
        ConditionCards.SectionHeader(text, (mq1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
