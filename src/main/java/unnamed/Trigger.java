package unnamed;

/** What starts a latch: the child turning true (RISING) or turning false (FALLING). */
public enum Trigger {
    RISING,
    FALLING
}
