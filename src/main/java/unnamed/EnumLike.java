package unnamed;

/** A day of the week (kotlinx.datetime.DayOfWeek's role), in java.time.DayOfWeek's order. */
public enum EnumLike {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
