/*
 * Compose restart lambda that keeps the arguments of one repeatSelector call. When invoked with a
 * composer, it replays that call with refreshed changed flags and the stored default bits.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class ComposableHolder implements Function2 {
    public final ToolUseSession session;
    public final Line line;
    public final boolean enabled;
    public final List items;
    public final TickWords words;
    public final char changedBits;
    public final byte defaultBits;

    public ComposableHolder(ToolUseSession session, Line line, boolean enabled, List items, TickWords words, int changedBits, int defaultBits) {
        this.session = session;
        this.line = line;
        this.enabled = enabled;
        this.items = items;
        this.words = words;
        // Stored as char and byte, so only the low 16 and 8 bits of the passed values are kept.
        this.changedBits = (char) changedBits;
        this.defaultBits = (byte) defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The incoming changed value is ignored. The stored bits, with bit 1 set, go through
        // updateChangedFlags instead.
        int bits = Composer.updateChangedFlags(changedBits | 1);
        PlanComposables.repeatSelector(session, line, enabled, items, this.words, composer, bits, defaultBits); // TickRulesList is the build's repeatSelector
        return Unit.INSTANCE;
    }
}
