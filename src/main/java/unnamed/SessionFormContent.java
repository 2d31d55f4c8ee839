/*
 * Draws the session card's form as a composable lambda. invoke wraps the raw composer, then either
 * calls ContentForms.SessionForm with the title, timed, minutes, log-card and picking states, or
 * calls U on the composer instead.
 */
package unnamed;

import kotlin.Unit;

/** The session card's form (ContentForms.SessionForm). */
public final class SessionFormContent implements ComposableContent {
    public final ToolUseSession rules;
    public final ConditionRequest request;
    public final SessionContent initial;
    public final SessionContent updated;
    public final boolean expanded;
    public final androidx.compose.runtime.MutableState title;
    public final androidx.compose.runtime.MutableState timed;
    public final androidx.compose.runtime.MutableState minutes;
    public final androidx.compose.runtime.MutableState logCard;
    public final androidx.compose.runtime.MutableState picking;

    public SessionFormContent(ToolUseSession rules, ConditionRequest request, SessionContent initial, SessionContent updated, boolean expanded, androidx.compose.runtime.MutableState title, androidx.compose.runtime.MutableState timed, androidx.compose.runtime.MutableState minutes, androidx.compose.runtime.MutableState logCard, androidx.compose.runtime.MutableState picking) {
        this.rules = rules;
        this.request = request;
        this.initial = initial;
        this.updated = updated;
        this.expanded = expanded;
        this.title = title;
        this.timed = timed;
        this.minutes = minutes;
        this.logCard = logCard;
        this.picking = picking;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        // changedArg must be a boxed Integer, or the unboxing cast throws ClassCastException.
        int changed = (Integer) changedArg;
        // R gets the low bit of changed and whether its 0x11 bits differ from 16: for changed 17
        // that is 1 and true, for changed 16 it is 0 and false.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            // The form gets 0 as its own changed flags.
            ContentForms.SessionForm(title, timed, minutes, logCard, picking, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
