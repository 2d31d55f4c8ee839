package unnamed;

/** A planner conversation's message that added a calendar event; the history row's snippet names it. */
public final class CalendarMessage implements MessageRecord {
    public final String id;
    public final CalendarEvent event;

    public CalendarMessage(String id, CalendarEvent event) {
        this.id = id;
        this.event = event;
    }

    @Override
    public String getId() {
        return id;
    }
}
