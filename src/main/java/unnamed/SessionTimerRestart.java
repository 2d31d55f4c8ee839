/*
 * Reruns SessionTimer.SessionTimerContent with the session, its three actions, the modifier and
 * the content mapper captured at construction, passing along the composer it is called with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of SessionTimer.SessionTimerContent: runs it again with the captured arguments. */
public final class SessionTimerRestart implements Function2 {
    public final SessionContent session;
    public final Action primaryAction;
    public final Action secondaryAction;
    public final Action tertiaryAction;
    public final ComposeModifier modifier;
    public final ValueMapper content;
    public final int changed;

    public SessionTimerRestart(SessionContent session, Action primaryAction, Action secondaryAction, Action tertiaryAction, ComposeModifier modifier, ValueMapper content, int changed) {
        this.session = session;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike SessionRecomposeBlock, the composer is cast directly rather than wrapped, so any
        // other type throws ClassCastException. As there, bit 0 of the captured flags is set
        // before updateChangedFlags.
        SessionTimer.SessionTimerContent(session, primaryAction, secondaryAction, tertiaryAction, modifier, content, (Composer) obj, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
