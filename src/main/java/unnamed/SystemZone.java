/*
 * Holds a time as whole epoch seconds plus a nanosecond part, orders and compares it by both
 * fields, converts it to epoch milliseconds and prints it as an ISO-8601 instant.
 */
package unnamed;

/** An instant on the time line: seconds and nanoseconds since the epoch (kotlinx-datetime's Instant). */
public final class SystemZone implements Comparable<SystemZone> {
    /** The companion's place: the epoch. */
    public static final SystemZone DEFAULT = new SystemZone(0L, 0);
    public static final SystemZone INSTANCE = DEFAULT;

    public final long seconds;
    public final int nanos;

    public SystemZone(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public long toEpochMillis() {
        // Sub-millisecond nanos are truncated: seconds 2 with nanos 1,500,000 gives 2000 + 1 =
        // 2001.
        return seconds * 1000L + nanos / 1_000_000;
    }

    @Override
    public int compareTo(SystemZone other) {
        int c = Long.compare(seconds, other.seconds);
        // Seconds decide the order; nanos only break ties.
        return c != 0 ? c : Integer.compare(nanos, other.nanos);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SystemZone && ((SystemZone) other).seconds == seconds && ((SystemZone) other).nanos == nanos;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seconds) * 31 + nanos;
    }

    @Override
    public String toString() {
        // Uses java.time.Instant's text form, for example 1970-01-01T00:00:00Z for DEFAULT.
        return java.time.Instant.ofEpochSecond(seconds, nanos).toString();
    }
}
