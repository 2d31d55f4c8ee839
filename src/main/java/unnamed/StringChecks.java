package unnamed;

import kotlin.text.StringsKt;

/** Thin aliases of kotlin.text (StringsKt) functions. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlankOrNull(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean parseBoolean(String text) {
        return StringsKt.toBooleanStrict(text);
    }

    public static String removeSuffix(String text, String suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    public static String removePrefix(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** kotlin toBooleanStrictOrNull ignoring case, as kotlinx's booleanOrNull reads JSON text. */
    public static Boolean toBooleanOrNull(String s) {
        return "true".equalsIgnoreCase(s) ? Boolean.TRUE : "false".equalsIgnoreCase(s) ? Boolean.FALSE : null;
    }

    /** Kotlin substringBefore(delimiter): the text before its first delimiter, or all of it. */
    public static String substringBefore(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** isBlank under its shrunk name. */
    public static boolean q0(CharSequence text) {
        return isBlank(text);
    }

    /** Kotlin trim(CharSequence) under its R8 name. */
    public static CharSequence O0(CharSequence text) {
        return trim(text);
    }

    /** getOrNull(index). */
    public static Character charAtOrNull(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    /** firstOrNull(). */
    public static Character firstCharOrNull(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    /** indexOf(char, startIndex) in its $default form: mask bit 2 = startIndex defaulted (0). */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** contains(char). */
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** indexOf(char, startIndex) in its $default form (as indexOfChar). */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return indexOfChar(text, c, startIndex, mask);
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** lastIndexOf(c, startIndex) with ignoreCase left false (mask 4). */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, startIndex, false);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** The index of the last character (length - 1). */
    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** lastIndexOf(other) with Kotlin's default startIndex and ignoreCase (mask bits 1, 2). */
    public static int lastIndexOf(int mask, String text, String other) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static String substringAfter(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** The text before the first '/' (the whole text when it has none). */
    public static String hostOf(String text) {
        return StringsKt.substringBefore(text, "/", text);
    }

    public static CharSequence trimEnd(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** The text without the characters in range (kotlin StringsKt.removeRange). */
    public static CharSequence removeRange(CharSequence text, kotlin.ranges.IntRange range) {
        return StringsKt.removeRange(text, range);
    }

    /** StringsKt.indexOf(other, startIndex, ignoreCase) with its defaults (mask 2: startIndex 0, mask 4: ignoreCase false). */
    public static int indexOfString(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
