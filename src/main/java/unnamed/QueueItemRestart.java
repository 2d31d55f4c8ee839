/*
 * Holds SessionTimer.QueueItem's arguments so the composer can call it again on recomposition.
 * Invoke ignores its second argument and takes the first as the Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of SessionTimer.QueueItem (the session length dialog): runs it again with the captured arguments. */
public final class QueueItemRestart implements Function2 {
    public final String title;
    public final long initialMinutes;
    public final ValueMapper content;
    public final Action action;
    public final int changed;

    public QueueItemRestart(String title, long initialMinutes, ValueMapper content, Action action, int changed) {
        this.title = title;
        this.initialMinutes = initialMinutes;
        this.content = content;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed | 1 sets the force bit before updateChangedFlags, so the re-run recomposes
        // rather than skipping.
        SessionTimer.QueueItem(title, initialMinutes, content, action, (Composer) obj, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
