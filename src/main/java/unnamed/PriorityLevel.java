package unnamed;

/** Priority of a home-screen widget step. */
public enum PriorityLevel implements NotificationPriority {
    LOW, MEDIUM, HIGH
}
