package unnamed;

import kotlin.Unit;

/**
 * A tap that stores one choice in its state: the alert form's sound (kind 4) and vibration (5),
 * the date-rule form's rule kind (14), the gate-state card's gate list (9, shown) and tested state (20); kind 6 is the alert form's preview: the alert's sound and vibration play
 * (AlertPlayer) as the fields set them.
 */
public final class SelectAction implements Action {
    public final Object value;
    public final Object target;
    public final byte kind;

    public SelectAction(Object value, Object target, byte kind) {
        this.value = value;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 6) {
            AlertAction alert = (AlertAction) value;
            AlertPlayer.INSTANCE.startAlert((android.content.Context) target, new AlertConfig(alert.id, alert.sound, alert.haptics),
                    new AlertBehavior(alert.durationSeconds, 1f, 255));
        } else {
            ((MutableState2) target).setValue(value);
        }
        return Unit.INSTANCE;
    }
}
