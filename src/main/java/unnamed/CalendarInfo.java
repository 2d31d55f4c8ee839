package unnamed;

/** One device calendar: its provider id and display name. */
public final class CalendarInfo {
    public final long id;
    public final String displayName;

    public CalendarInfo(long id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

}
