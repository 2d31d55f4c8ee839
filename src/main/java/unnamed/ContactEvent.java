package unnamed;

/**
 * A birthday or anniversary stored on a contact (ContactsCalendarReader.getContactEvents): month
 * and day of the event, year when the contact has one, and the contact's lookup URI.
 */
public final class ContactEvent {
    public final String lookupKey;
    public final String displayName;
    public final EventType type;
    public final int month;
    public final int day;
    public final Integer year;
    public final String phone;
    public final String contactUri;

    public ContactEvent(String lookupKey, String displayName, EventType type, int month, int day, Integer year, String phone, String contactUri) {
        this.lookupKey = lookupKey;
        this.displayName = displayName;
        this.type = type;
        this.month = month;
        this.day = day;
        this.year = year;
        this.phone = phone;
        this.contactUri = contactUri;
    }
}
