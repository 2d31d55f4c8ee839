package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The "type" of a step action in plan JSON, one per Span class (RuleSerializer.stepKindOf). */
public enum SpanKind {
    HomeScreenWidget, Notification, Overlay, SetAlarm, Device, Alert;

    public static final EnumEntries<SpanKind> entries = EnumEntriesKt.enumEntries(values());
}
