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
}
