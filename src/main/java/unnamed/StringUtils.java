package unnamed;

import kotlin.text.StringsKt;

/** Thin aliases of kotlin.text (StringsKt) functions and of Kotlin's string-template building. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static StringBuilder beginBuilder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static void appendParts(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String finishParts(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    /** The language the app shows, as an English name such as "Finnish": the AI's output language. */
    public static String fromApplication(android.content.Context context) {
        java.util.Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getDisplayLanguage(java.util.Locale.ENGLISH);
    }

    /** kotlin CharSequence.contains(char). */
    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** kotlin CharSequence.split(vararg delimiters). */
    public static java.util.List split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static String takeFirst(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static CharSequence trimmedOf(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The number with at least two digits ("7" becomes "07"). */
    public static String twoDigits(int value) {
        return StringsKt.padStart(String.valueOf(value), 2, '0');
    }

    /** substringAfter(delimiter): the whole text when the delimiter is missing. */
    public static String substringAfter(String text, String delimiter) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, text);
    }

    /** A string template of five parts. */
    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }
}
