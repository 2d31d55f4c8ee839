/*
 * Holds one flashcard's SM2 review state as an immutable value: five fields set once by the
 * constructor, with equality, hashing and text built from all of them.
 */
package unnamed;

/** The SM2 review state of a flashcard. */
public final class ReviewState {
    public final int repetition;
    public final double easeFactor;
    public final int intervalDays;
    public final int lapses;
    public final int reviews;

    public ReviewState(int repetition, double easeFactor, int intervalDays, int lapses, int reviews) {
        this.repetition = repetition;
        this.easeFactor = easeFactor;
        this.intervalDays = intervalDays;
        this.lapses = lapses;
        this.reviews = reviews;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof ReviewState)) return false;
        ReviewState o = (ReviewState) other;
        return repetition == o.repetition
                && easeFactor == o.easeFactor
                && intervalDays == o.intervalDays
                && lapses == o.lapses
                && reviews == o.reviews;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, boxing each one first.
        return java.util.Objects.hash(repetition, easeFactor, intervalDays, lapses, reviews);
    }

    @Override
    public String toString() {
        // Names every field, e.g. ReviewState(repetition=2, easeFactor=2.5, intervalDays=6,
        // lapses=0, reviews=3).
        return "ReviewState(" + "repetition=" + repetition + ", " + "easeFactor=" + easeFactor + ", " + "intervalDays=" + intervalDays + ", " + "lapses=" + lapses + ", " + "reviews=" + reviews + ")";
    }
}
