package unnamed;

/** Which field of a date range editor is selected: the start or end date or time. */
public enum DateRangeState {
    StartDate, StartTime, EndDate, EndTime
}
