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
}
