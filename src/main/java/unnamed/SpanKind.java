package unnamed;

/** The "type" of a step action in plan JSON, one per Span class (RuleSerializer.stepKindOf). */
public enum SpanKind {
    HomeScreenWidget, Notification, Overlay, SetAlarm, Device, Alert
}
