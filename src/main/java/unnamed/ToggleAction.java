package unnamed;
import kotlin.Unit;

/**
 * Maps a Boolean or String onto a scheduler action chosen by kind, and always returns Unit.
 */
public final class ToggleAction implements Transformer {
    public final byte kind;
    public final ConditionScheduler owner;

    public ToggleAction(ConditionScheduler owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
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
