package unnamed;

/**
 * Kotlin's CharSequence.contains / indexOf / lastIndexOf (kotlin.text.StringsKt) under the names the
 * files use; the int after the start index is the default mask of the call (4: ignoreCase left false).
 */
public final class StringSearch {
    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(s, other, ignoreCase);
    }

    public static int indexOf(CharSequence s, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(s, c, startIndex, false);
    }

    public static int lastIndexOf(CharSequence s, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(s, c, startIndex, false);
    }
}
