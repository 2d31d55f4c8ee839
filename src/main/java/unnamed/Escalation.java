/*
 * An immutable value holding an alert's repeat interval and repeat count, with value equality over
 * both fields.
 */
package unnamed;

/** An alert not dismissed is posted again every everySeconds, up to rounds more times. */
public final class Escalation {
    public final int everySeconds;
    public final int rounds;

    public Escalation(int everySeconds, int rounds) {
        this.everySeconds = everySeconds;
        this.rounds = rounds;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Escalation && this.everySeconds == ((Escalation) other).everySeconds
                && this.rounds == ((Escalation) other).rounds);
    }

    @Override
    public int hashCode() {
        // Example: everySeconds 60 and rounds 3 give 60*31+3 = 1863. Because both fields feed the
        // hash, equal objects always hash alike.
        return this.everySeconds * 31 + this.rounds;
    }

    @Override
    public String toString() {
        return "Escalation(everySeconds=" + this.everySeconds + ", rounds=" + this.rounds + ")";
    }
}
