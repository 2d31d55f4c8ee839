package unnamed;

import kotlin.text.StringsKt;

/** Kotlin StringsKt under R8 names (parts ADD the others they call: e0, O0, L0 ..., keeping the Kotlin function in a comment). */
public final class hk4 {
    private hk4() {
    }

    /** StringsKt.isBlank. */
    public static boolean q0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** StringsKt.contains(other, ignoreCase). */
    public static boolean e0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** StringsKt.substringBefore(delimiter). */
    public static String J0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** StringsKt.trim(chars): the SSID without its surrounding quotes. */
    public static String P0(String text, char c) {
        return StringsKt.trim(text, new char[]{c}).toString();
    }

    /** StringsKt.split(delimiters). */
    public static java.util.List<String> E0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** StringsKt.trim. */
    public static CharSequence O0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** StringsKt.take(n). */
    public static String L0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** StringsKt.removeSuffix(suffix). */
    public static String A0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** StringsKt.contains(char) (ignoreCase false). */
    public static boolean f0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** StringsKt.indexOf(char) with its defaults (mask: startIndex 0, ignoreCase false). */
    public static int n0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** StringsKt.lastIndexOf(char) with its defaults (mask: startIndex lastIndex, ignoreCase false). */
    public static int t0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }
}
