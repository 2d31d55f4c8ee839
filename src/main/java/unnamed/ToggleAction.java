/*
 * Serves as both a no-argument action and a one-argument callback, with behaviour picked by which
 * constructor made it. invoke checks the expanded flag first, then the excluded ids, and otherwise
 * closes the picker by clearing both sheet states. map needs the owner and uses kind to choose
 * between activity-transition registration, a visited place and geofence registration. Only the
 * calls that match the constructor used are valid, since each path reads fields the other
 * constructors leave null.
 */
package unnamed;
import kotlin.Unit;

public final class ToggleAction implements Transformer, Action {
    public final byte kind;
    public final ConditionScheduler owner;
    /** The latched (kinds 8, 9) and not (kinds 1, 2) cards' nested picker: back and close both close it. */
    public final MutableState2 showSheet, isEditing;
    /** A suggested deletion's tick (ContentLambda3 kind 9, kind 1): its plan, whether it is ticked, the unticked ids. */
    public final boolean checked;
    public final PlannedItem item;
    public final MutableState excludedIds;

    public ToggleAction(MutableState2 showSheet, MutableState2 isEditing, byte kind) {
        this.kind = kind;
        this.owner = null;
        this.showSheet = showSheet;
        this.isEditing = isEditing;
        this.checked = false;
        this.item = null;
        this.excludedIds = null;
    }

    public ToggleAction(boolean checked, PlannedItem item, MutableState excludedIds, byte kind) {
        this.kind = kind;
        this.owner = null;
        this.showSheet = null;
        this.isEditing = null;
        this.checked = checked;
        this.item = item;
        this.excludedIds = excludedIds;
    }

    /** A picture card's expanded flag (MathUtilUi.ImageCard): kind 13 (a tap on the picture) and 14 (the overlay's dismiss) flip it. */
    public MutableState2 expanded;

    public ToggleAction(MutableState2 expanded, byte kind) {
        // Delegating with a null owner leaves every other field null, so invoke reaches the flip
        // branch.
        this((ConditionScheduler) null, kind);
        this.expanded = expanded;
    }

    @Override
    public Object invoke() {
        if (expanded != null) {
            // Each call flips the flag: false becomes true and true becomes false.
            expanded.setValue(!(Boolean) expanded.getValue());
            return Unit.INSTANCE;
        }
        if (excludedIds != null) {
            // Unticking keeps the plan (its id joins the excluded ones); ticking it again takes the id out.
            java.util.List ids = (java.util.List) excludedIds.getValue();
            // plus appends the id and minus drops its first occurrence. With ids [3] and id 5, a
            // checked tick gives [3, 5]; with ids [3, 5], an unchecked one gives [3].
            excludedIds.setValue(checked ? kotlin.collections.CollectionsKt.plus(ids, item.id) : kotlin.collections.CollectionsKt.minus(ids, item.id));
            return Unit.INSTANCE;
        }
        // Both states are cleared, the sheet first, so the picker closes and leaves editing mode
        // together.
        showSheet.setValue(Boolean.FALSE);
        isEditing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ToggleAction(ConditionScheduler owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.showSheet = null;
        this.isEditing = null;
        this.checked = false;
        this.item = null;
        this.excludedIds = null;
    }

    @Override
    public final Object map(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ConditionScheduler owner = this.owner;
        switch (kind) {
            case 0: {
                // True clears any pending retry for activity transitions; false schedules one with
                // a retry transformer and the two description strings.
                if ((Boolean) value) {
                    owner.clearRegistrationRetry("activity-transitions");
                } else {
                    owner.scheduleRegistrationRetry(new ActivityRetryTransformer(owner, null, (byte) 1), "activity-transitions", "movement detection");
                }
                break;
            }
            case 1: {
                String entry = (String) value;
                entry.getClass();
                // The string is null-checked before it reaches onPlaceVisited.
                owner.onPlaceVisited(entry);
                break;
            }
            // Every other kind, 2 and up or negative, treats value as the geofence registration
            // result in the same way kind 0 treats activity transitions.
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
