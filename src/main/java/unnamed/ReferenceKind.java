package unnamed;

/** What an id in the model's answer refers to, in the order the planner's error texts use. */
public enum ReferenceKind {
    PLACE,
    CONTACT,
    WIDGET,
    CALENDAR,
    PLAN
}
