/*
 * A restart block that stores every argument of one EventFormContent call and composes the form
 * again with them when invoked. The second invoke argument is ignored; the flags passed on come
 * from the stored changed with its lowest bit set, run through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ConditionCards.EventFormContent: (composer, changed) composes the contact-event form again. */
public final class EventFormLambda implements Function2 {
    public final String who;
    public final String whoLabel;
    public final qp1 onPickWho;
    public final EventType type;
    public final cp1 onType;
    public final String label;
    public final cp1 onLabel;
    public final boolean onLabelChanged;
    public final cp1 onLabelMutated;
    public final int changed;

    public EventFormLambda(String who, String whoLabel, qp1 onPickWho, EventType type, cp1 onType, String label, cp1 onLabel,
            boolean onLabelChanged, cp1 onLabelMutated, int changed) {
        this.who = who;
        this.whoLabel = whoLabel;
        this.onPickWho = onPickWho;
        this.type = type;
        this.onType = onType;
        this.label = label;
        this.onLabel = onLabel;
        this.onLabelChanged = onLabelChanged;
        this.onLabelMutated = onLabelMutated;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer is cast to mq1, so a composer of any other type throws ClassCastException.
        // The fields are passed in the order the constructor received them.
        ConditionCards.EventFormContent(who, whoLabel, onPickWho, type, onType, label, onLabel, onLabelChanged, onLabelMutated,
                (mq1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
