package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Thin aliases of kotlin.sequences (SequencesKt) functions. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static java.util.List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    /** take(n): at most the first n elements. */
    public static Sequence limit(Sequence sequence, int n) {
        return SequencesKt.take(sequence, n);
    }
}
