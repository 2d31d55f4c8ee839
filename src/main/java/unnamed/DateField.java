package unnamed;

/** Which part of a date-and-time range a picker is editing (StateAction2 sets it). */
public enum DateField {
    Day,
    Start,
    End
}
