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

    @Override
    public String toString() {
        return "ContactEventCondition(" + "id=" + id + ", " + "contactUri=" + contactUri + ", " + "displayName=" + displayName + ", " + "eventType=" + eventType + ", " + "leadDays=" + leadDays + ", " + "onTheDay=" + onTheDay + ")";
    }
}
