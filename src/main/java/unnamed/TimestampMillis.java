/*
 * Wraps a millisecond instant as a TimeInstant value, with equality and hash based only on millis.
 */
package unnamed;

public final class TimestampMillis implements TimeInstant {
    public final long millis;

    public TimestampMillis(long millis) {
        this.millis = millis;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimestampMillis)) {
            return false;
        }
        TimestampMillis other = (TimestampMillis) obj;
        return this.millis == other.millis;
    }

    @Override 
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, which agrees with equals comparing millis.
        return Long.hashCode(this.millis);
    }

    @Override 
    public final String toString() {
        // Produces text of the form At(millis=…).
        return ComposeSlotTable.format(this.millis, "At(millis=", ")");
    }
}
