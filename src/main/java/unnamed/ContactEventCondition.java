package unnamed;

/** The ContactEvent condition (ConditionType.ContactEvent). */
public final class ContactEventCondition extends StyleNode {
    public final String id;
    public final String stepId;
    public final String contactUri;
    public final String displayName;
    public final EventType eventType;
    public final int leadDays;
    public final boolean onTheDay;
    /** displayName and eventType under the names RuleHelpers reads. */
    public final String personName;
    public final EventType occasion;
    /** contactUri, displayName, leadDays and onTheDay under the names the contact-event card reads. */
    public final String name;
    public final String phone;
    public final int dayOffset;
    public final boolean enabled;

    /** contactUri under the name the content cards read. */
    public final String label;
    /** displayName under the name the content cards read. */
    public final String lookupKey;
    /** leadDays under the name the content cards read. */
    public final int offsetDays;

    public ContactEventCondition(String id, String contactUri, String displayName, EventType eventType, int leadDays, boolean onTheDay) {
        this.id = id;
        this.stepId = id;
        this.contactUri = contactUri;
        this.displayName = displayName;
        this.eventType = eventType;
        this.leadDays = leadDays;
        this.onTheDay = onTheDay;
        this.personName = displayName;
        this.occasion = eventType;
        this.name = contactUri;
        this.phone = displayName;
        this.dayOffset = leadDays;
        this.enabled = onTheDay;
        this.label = contactUri;
        this.lookupKey = displayName;
        this.offsetDays = leadDays;
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactEventCondition)) return false;
        ContactEventCondition o = (ContactEventCondition) other;
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(contactUri, o.contactUri)
                && java.util.Objects.equals(displayName, o.displayName)
                && java.util.Objects.equals(eventType, o.eventType)
                && leadDays == o.leadDays
                && onTheDay == o.onTheDay;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, contactUri, displayName, eventType, leadDays, onTheDay);
    }

    /**
     * The events of this condition's contact and type that it counts to on date: those leadDays
     * days ahead or fewer, and on the day itself when onTheDay. A February 29 falls on the 28th in
     * other years. A blank contactUri takes every contact.
     */
    public java.util.List<ContactEvent> evaluate(java.util.List<ContactEvent> events, java.time.LocalDate date) {
        java.util.ArrayList<ContactEvent> counted = new java.util.ArrayList<>();
        for (ContactEvent event : events) {
            if (contactUri != null && !contactUri.isEmpty() && !contactUri.equals(event.contactUri)) continue;
            if (eventType != EventType.ANY && eventType != event.type) continue;
            java.time.LocalDate next = occurrence(event, date.getYear());
            if (next.isBefore(date)) next = occurrence(event, date.getYear() + 1);
            long days = java.time.temporal.ChronoUnit.DAYS.between(date, next);
            if (days == 0 ? onTheDay : days <= leadDays) counted.add(event);
        }
        return counted;
    }

    private static java.time.LocalDate occurrence(ContactEvent event, int year) {
        java.time.YearMonth month = java.time.YearMonth.of(year, event.month);
        return month.atDay(Math.min(event.day, month.lengthOfMonth()));
    }

    @Override
    public String toString() {
        return "ContactEventCondition(" + "id=" + id + ", " + "contactUri=" + contactUri + ", " + "displayName=" + displayName + ", " + "eventType=" + eventType + ", " + "leadDays=" + leadDays + ", " + "onTheDay=" + onTheDay + ")";
    }
}
