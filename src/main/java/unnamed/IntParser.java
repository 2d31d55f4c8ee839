package unnamed;

/** Kotlin's String.toIntOrNull(radix). */
public final class IntParser {
    private IntParser() {
    }

    /**
     * Radix comes first, then text; input that does not parse gives null instead of throwing.
     */
    public static Integer parseIntOrNull(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }
}
