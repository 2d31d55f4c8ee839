/*
 * Parses text as a Double, returning null when it isn't a valid number.
 */
package unnamed;

/** Kotlin's String.toDoubleOrNull. */
public final class DoubleParser {
    private DoubleParser() {
    }

    public static Double parseDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
