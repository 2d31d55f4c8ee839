package unnamed;

/** The empty StringBuilder that Kotlin's CharSequence.filter fills (CodeInputHandler). */
public final class TraversalHelpers {
    private TraversalHelpers() {
    }

    public static StringBuilder newBuilder(CharSequence source) {
        return new StringBuilder(source.length());
    }
}
