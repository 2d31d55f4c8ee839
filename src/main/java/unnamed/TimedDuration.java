/*
 * Dismiss policy carrying a duration in milliseconds. Equality and hash depend only on
 * durationMillis, and toString renders, for example, Timed(durationMillis=5000).
 */
package unnamed;

public final class TimedDuration extends DismissPolicy {
    public final long durationMillis;

    public TimedDuration(final long durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public final boolean equals(final Object o) {
        // instanceof suffices here because the class is final.
        return this == o || (o instanceof TimedDuration && this.durationMillis == ((TimedDuration) o).durationMillis);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.durationMillis);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Timed(durationMillis=");
        sb.append(this.durationMillis);
        sb.append(')');
        return sb.toString();
    }
}
