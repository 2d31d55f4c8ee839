/*
 * Calls ConditionCards.TwoSlotCard again with the content, two slots and flags it captured,
 * casting the first argument to mq1 as the composer and ignoring the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ConditionCards.TwoSlotCard. */
public final class TwoSlotRestart implements Function2 {
    public final cp1 content;
    public final ap1 first;
    public final ap1 second;
    public final int changed;

    public TwoSlotRestart(cp1 content, ap1 first, ap1 second, int changed) {
        this.content = content;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit before updateChangedFlags: changed 6 goes in as 7.
        ConditionCards.TwoSlotCard(content, first, second, (mq1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
