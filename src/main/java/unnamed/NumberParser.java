/*
 * Thin static wrappers over Kotlin's StringsKt functions; several are offered under two or three
 * names that behave identically, and none keep state.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions (toIntOrNull, startsWith(ignoreCase), replace, encodeToByteArray ...) under the names the files use; NumberParsing and NumberUtils are the same class. */
public class NumberParser {
    /**
     * Returns null rather than throwing for text that is not a decimal int or that overflows, such
     * as "2147483648".
     */
    public static Integer toIntOrNull(String s) { return StringsKt.toIntOrNull(s); }
    /**
     * The radix comes first here but goes second to StringsKt, so toIntOrNull(16, "ff") gives 255.
     */
    public static Integer toIntOrNull(int radix, String s) { return StringsKt.toIntOrNull(s, radix); }
    public static Integer c0(String s) { return StringsKt.toIntOrNull(s); }
    public static Long toLongOrNull(String s) { return StringsKt.toLongOrNull(s); }
    public static Long parseLong(String s) { return StringsKt.toLongOrNull(s); }
    public static Double toDoubleOrNull(String s) { return StringsKt.toDoubleOrNull(s); }
    public static Double parseDoubleOrNull(String s) { return StringsKt.toDoubleOrNull(s); }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }
    public static boolean endsWith(String s, String suffix, boolean ignoreCase) { return StringsKt.endsWith(s, suffix, ignoreCase); }
    public static boolean textEquals(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }

    /**
     * Replaces every occurrence with exact case matching, since ignoreCase is passed as false.
     */
    public static String replace(String s, char oldChar, char newChar) { return StringsKt.replace(s, oldChar, newChar, false); }
    public static String replaceChar(String s, char oldChar, char newChar) { return StringsKt.replace(s, oldChar, newChar, false); }
    public static String replaceText(String s, String oldValue, String newValue, boolean ignoreCase) { return StringsKt.replace(s, oldValue, newValue, ignoreCase); }
    /**
     * The count precedes the string: repeat(3, "ab") gives "ababab", and a negative count throws
     * IllegalArgumentException.
     */
    public static String repeat(int n, String s) { return StringsKt.repeat(s, n); }
    public static String V(int n, String s) { return StringsKt.repeat(s, n); }

    /**
     * Encodes as UTF-8, substituting a replacement for malformed surrogates instead of throwing.
     */
    public static byte[] stringToBytes(String s) { return StringsKt.encodeToByteArray(s); }
    public static byte[] encodeUtf8(String s) { return StringsKt.encodeToByteArray(s); }
    public static byte[] encodeToByteArray(String s) { return StringsKt.encodeToByteArray(s); }
    /**
     * Decodes UTF-8, substituting U+FFFD for malformed byte sequences instead of throwing.
     */
    public static String bytesToString(byte[] b) { return StringsKt.decodeToString(b); }
    public static String decodeUtf8(byte[] b) { return StringsKt.decodeToString(b); }
    public static String decodeToString(byte[] b) { return StringsKt.decodeToString(b); }
}
