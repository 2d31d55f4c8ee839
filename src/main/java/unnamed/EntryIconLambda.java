/*
 * Composes a step action's chip text from its entry, or skips to the group end when the composer
 * says the content need not run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: a step action's chip content (AppUiHelpers.entryRow): what the action does, in the plan's words (JsonFactory.spanPhrase). */
public final class EntryIconLambda implements Function2 {
    public final Entry entry;
    public final byte kind;

    public EntryIconLambda(Entry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Example: changed 2 calls R(0, false), and changed 3 calls R(1, true).
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // entry is cast to Span, so an Entry of any other type throws ClassCastException here.
            TextViews.text(JsonFactory.spanPhrase((Span) entry), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
