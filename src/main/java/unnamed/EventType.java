package unnamed;

/** The contact events a ContactEvent condition counts to. */
public enum EventType {
    BIRTHDAY, ANNIVERSARY, ANY
}
