package unnamed;

/** The unit of the tick-off's "comes back after" amount (ConditionGateContent's choice row, in its order). */
public enum TimeUnitOption {
    MINUTES,
    HOURS,
    DAYS
}
