/*
 * Immutable Identifiable wrapper around one long value.
 */
package unnamed;

public final class LongHolder implements Identifiable {
    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
