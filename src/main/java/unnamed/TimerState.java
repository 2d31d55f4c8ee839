/*
 * Mutable holder for a single elapsed-time value in milliseconds, shared by everyone holding the
 * same instance.
 */
package unnamed;

public final class TimerState {
    public long elapsedMillis;
}
