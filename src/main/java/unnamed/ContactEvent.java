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
    /** displayName, contactUri and year under the names the birthdays card (ScreenContentLambda3's default kind) reads. */
    public final String name;
    public final String lookupUri;
    public final Integer birthYear;

    public ContactEvent(String lookupKey, String displayName, EventType type, int month, int day, Integer year, String phone, String contactUri) {
        this.lookupKey = lookupKey;
        this.displayName = displayName;
        this.type = type;
        this.month = month;
        this.day = day;
        this.year = year;
        this.phone = phone;
        this.contactUri = contactUri;
        this.name = displayName;
        this.lookupUri = contactUri;
        this.birthYear = year;
    }

    /** The event's next day from today on (today itself when it falls today); Feb 29 falls on Feb 28 in other years. */
    public java.time.LocalDate nextDate(java.time.LocalDate today) {
        java.time.LocalDate date = java.time.MonthDay.of(month, Math.min(day, java.time.Month.of(month).minLength())).atYear(today.getYear());
        if (month == 2 && day == 29 && today.isLeapYear()) date = today.withMonth(2).withDayOfMonth(29);
        return date.isBefore(today) ? java.time.MonthDay.of(month, day).atYear(today.getYear() + 1) : date;
    }
}
