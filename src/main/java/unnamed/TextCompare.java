package unnamed;

/** Thin alias of kotlin.text's String.equals(other, ignoreCase). */
public final class TextCompare {
    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}
