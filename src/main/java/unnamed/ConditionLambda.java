package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two condition-card lambdas: the restart block of the contact-event (kind 1) and device-state
 * (kind 6) cards, which composes the card again with the same arguments; and the sun card's fields
 * (kind 0, ConditionCardForms.SunFields) with the picked event and the offset in minutes.
 */
public final class ConditionLambda implements Function2, ComposableContent {
    public final ComposeScope scope;
    public final ValueMapper onResult;
    public final Action onComplete;
    public final StyleNode existing;
    public final Action onDismiss;
    public final int changed;
    public final boolean sunRelative;
    public final v03 event, offset;
    public final byte kind;

    public ConditionLambda(ComposeScope scope, ValueMapper onResult, Action onComplete, StyleNode existing, Action onDismiss, int changed, byte kind) {
        this.scope = scope;
        this.onResult = onResult;
        this.onComplete = onComplete;
        this.existing = existing;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.sunRelative = false;
        this.event = null;
        this.offset = null;
        this.kind = kind;
    }

    public ConditionLambda(boolean sunRelative, v03 event, v03 offset) {
        this.scope = null;
        this.onResult = null;
        this.onComplete = null;
        this.existing = null;
        this.onDismiss = null;
        this.changed = 0;
        this.sunRelative = sunRelative;
        this.event = event;
        this.offset = offset;
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = Composer.updateChangedFlags(changed | 1);
        if (kind == 1) {
            ConditionCards.contactEventCondition(scope, onResult, onComplete, (ContactEventCondition) existing, onDismiss, (Composer) composer, flags);
        } else {
            ConditionCards.deviceStateCondition(scope, onResult, onComplete, (DeviceStateCondition) existing, onDismiss, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ConditionCardForms.SunFields(sunRelative, event, offset, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
