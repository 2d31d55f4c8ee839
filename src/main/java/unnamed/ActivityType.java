package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Physical activities the phone can detect (ON_FOOT is walking or running; ON_TRAIN and ON_BOAT are fused from IN_VEHICLE and map context). */
public enum ActivityType {
    STILL,
    WALKING,
    RUNNING,
    ON_BICYCLE,
    IN_VEHICLE,
    ON_FOOT,
    ON_TRAIN,
    ON_BOAT;

    public static final EnumEntries<ActivityType> entries = EnumEntriesKt.enumEntries(values());
}
