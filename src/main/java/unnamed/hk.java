package unnamed;

/** Another name of the spaced-arrangement alignment lambda (see ArrangementAlignment). */
public class hk extends ArrangementAlignment {
    public hk(byte kind) {
        super(kind);
    }

    /** Kotlin error(message): throws IllegalStateException. */
    public static void p(String message) {
        RuntimeFailures.throwRuntime(message);
    }

    /** Kotlin require's failure: throws IllegalArgumentException(message). */
    public static void f(String message) {
        throw new IllegalArgumentException(message);
    }
}
