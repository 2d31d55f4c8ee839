/*
 * Exposes the three PriorityLevel constants, and implementers supply ordinal and name.
 */
package unnamed;

/** Another name of PriorityLevel. */
public interface NotificationPriority {
    PriorityLevel LOW = PriorityLevel.LOW;
    PriorityLevel MEDIUM = PriorityLevel.MEDIUM;
    PriorityLevel HIGH = PriorityLevel.HIGH;

    int ordinal();

    String name();
}
