package unnamed;
import kotlin.Unit;

/**
 * Maps a Boolean or String onto a scheduler action chosen by kind, and always returns Unit.
 */
public final class ToggleAction implements Transformer, Action {
    public final byte kind;
    public final ConditionScheduler owner;
    /** The latched (kinds 8, 9) and not (kinds 1, 2) cards' nested picker: back and close both close it. */
    public final MutableState2 showSheet, isEditing;

    public ToggleAction(MutableState2 showSheet, MutableState2 isEditing, byte kind) {
        this.kind = kind;
        this.owner = null;
        this.showSheet = showSheet;
        this.isEditing = isEditing;
    }

    @Override
    public Object invoke() {
        showSheet.setValue(Boolean.FALSE);
        isEditing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ToggleAction(ConditionScheduler owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.showSheet = null;
        this.isEditing = null;
    }

    @Override
    public final Object map(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ConditionScheduler owner = this.owner;
        switch (kind) {
            case 0: {
                // True cancels the activity-transitions retry and false registers one, so the
                // retry exists only while the value is false.
                if ((Boolean) value) {
                    owner.clearRegistrationRetry("activity-transitions");
                } else {
                    owner.scheduleRegistrationRetry(new ActivityRetryTransformer(owner, null, (byte) 1), "activity-transitions", "movement detection");
                }
                break;
            }
            case 1: {
                String entry = (String) value;
                // A null entry throws NullPointerException here, before it reaches the owner.
                entry.getClass();
                owner.onPlaceVisited(entry);
                break;
            }
            default: {
                boolean enabled = (Boolean) value;
                if (enabled) {
                    owner.clearRegistrationRetry("geofence-pool");
                } else {
                    owner.scheduleRegistrationRetry(new GeofenceRetryTransformer(owner, null, (byte) 1), "geofence-pool", "geofences");
                    break;
                }
            }
        }
        return unit;
    }
}
