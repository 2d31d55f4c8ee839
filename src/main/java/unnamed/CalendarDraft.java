package unnamed;

import java.util.Objects;

/** A calendar event the assistant proposes: title, start and end (epoch millis), calendar (null = default), location, notes. */
public final class CalendarDraft {
    public final String title;
    public final long startMillis;
    public final long endMillis;
    public final Long calendarId;
    public final String location;
    public final String notes;
    /** notes under the name the calendar insert reads. */
    public final String description;

    public CalendarDraft(String title, long startMillis, long endMillis, Long calendarId, String location, String notes) {
        this.title = title;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.calendarId = calendarId;
        this.location = location;
        this.notes = notes;
        this.description = notes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDraft)) {
            return false;
        }
        CalendarDraft d = (CalendarDraft) o;
        return title.equals(d.title) && startMillis == d.startMillis && endMillis == d.endMillis
                && Objects.equals(calendarId, d.calendarId) && Objects.equals(location, d.location) && Objects.equals(notes, d.notes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, startMillis, endMillis, calendarId, location, notes);
    }

    @Override
    public String toString() {
        return "CalendarDraft(title=" + title + ", startMillis=" + startMillis + ", endMillis=" + endMillis + ", calendarId=" + calendarId + ", location=" + location + ", notes=" + notes + ")";
    }
}
