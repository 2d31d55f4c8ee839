package unnamed;

import kotlin.text.StringsKt;

/** Kotlin StringsKt under R8 names (parts ADD the others they call: b0, d0, Q ..., keeping the Kotlin function in a comment). */
public final class ok4 {
    private ok4() {
    }

    /** StringsKt.startsWith(prefix, ignoreCase). */
    public static boolean a0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** StringsKt.toIntOrNull. */
    public static Integer c0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** StringsKt.toLongOrNull. */
    public static Long d0(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** StringsKt.replace(oldChar, newChar, ignoreCase = false). */
    public static String X(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** StringsKt.toIntOrNull(radix). */
    public static Integer b0(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** StringsKt.repeat(n). */
    public static String V(int n, String text) {
        return StringsKt.repeat(text, n);
    }
}
