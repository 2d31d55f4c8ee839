package unnamed;

/** The light of the day an instant falls in (DayPhaseResolver), in the day's order. */
public enum DayPhase {
    NIGHT, DAWN, DAY, GOLDEN, BLUE
}
