/*
 * Percent-encodes and decodes the range [pos, limit) of a URL component string. Each direction
 * scans first and returns the plain substring when nothing needs rewriting. At the first code
 * point that does need it, the prefix is copied into a d30 buffer and a second loop rewrites the
 * rest, continuing from the same index. The mask argument packs flags: bit 1 resets pos to 0, bit
 * 2 extends limit to the whole string, and each higher bit switches off a behaviour that is on by
 * default.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;


public final class LibraryUrlCodec {
    /**
     * Indexed by a nibble value from 0 to 15, so 10 gives 'A'; the digits are uppercase, so the
     * byte 0x2f is written as %2F.
     */
    public static final char[] HEX_DIGITS;

    static {
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    /**
     * Each flag starts true and a set mask bit turns it off: 0x08 alreadyEncoded, 0x10 strict,
     * 0x20 plusIsSpace, 0x40 unicodeAllowed. For example, mask 0x43 covers the whole input and
     * escapes every code point of 128 or more. A null input throws at input.getClass() before the
     * scan starts.
     */
    public static String encodeUriComponent(String input, int pos, int limit, String encodeSet, int mask) {
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = input.length();
        }
        boolean alreadyEncoded = (mask & 8) == 0;
        boolean strict = (mask & 0x10) == 0;
        boolean plusIsSpace = (mask & 0x20) == 0;
        boolean unicodeAllowed = (mask & 0x40) == 0;
        input.getClass();
        int index = pos;
        while (index < limit) {
            int codePoint = input.codePointAt(index);
            // A code point stays literal only if all of these hold. It is at least 32, is not 127,
            // and is ASCII unless unicodeAllowed. StringsKt.contains finds no match for it in encodeSet. It is
            // a '%' only in already-encoded input, and in strict mode only where a valid %XX
            // starts. It is a '+' only when plusIsSpace is off.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed)
                    && !StringsKt.contains(encodeSet, (char) codePoint, false)
                    && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(index, limit, input)))
                    && (codePoint != 43 || !plusIsSpace)) {
                // Steps by Character.charCount, so a surrogate pair is tested once as one code
                // point rather than as two chars.
                index += Character.charCount(codePoint);
                continue;
            }
            // Only the first code point that must change gets here: the untouched prefix [pos,
            // index) goes into the buffer once, and the inner loop resumes at this same index.
            d30 out = new d30();
            out.R(pos, index, input);
            d30 utf8Buffer = null;
            int current;
            for (; index < limit; index += Character.charCount(current)) {
                current = input.codePointAt(index);
                // Tabs and line breaks are dropped from input that is already encoded.
                if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                    // The form encode set is matched by identity on purpose.
                    if (current == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        // A space becomes '+' only for that exact set; with any other set, a space
                        // is kept or escaped by the general test below.
                        out.S("+");
                    } else if (current == 43 && plusIsSpace) {
                        // Without this, decodeUriComponent with plusIsSpace on would read an
                        // unencoded literal '+' back as a space, so it becomes %2B;
                        // already-encoded input keeps '+'.
                        out.S(alreadyEncoded ? "+" : "%2B");
                    } else if (current >= 32 && current != 127 && (current < 128 || unicodeAllowed)
                            && !StringsKt.contains(encodeSet, (char) current, false)
                            && (current != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(index, limit, input)))) {
                        out.T(current);
                    } else {
                        // Made at most once per call and reused; the loop below drains it until
                        // r() is true, so no bytes carry over from an earlier code point.
                        if (utf8Buffer == null) {
                            utf8Buffer = new d30();
                        }
                        utf8Buffer.T(current);
                        while (!utf8Buffer.r()) {
                            byte readByte = utf8Buffer.readByte();
                            out.L(37);
                            // Masking with 0xff stops sign extension: readByte -61 (0xC3) gives
                            // high nibble 12 and low nibble 3, so %C3 is written.
                            out.L(HEX_DIGITS[(readByte & 0xff) >> 4 & 0xf]);
                            out.L(HEX_DIGITS[readByte & 0xf]);
                        }
                    }
                }
            }
            return out.z();
        }
        return input.substring(pos, limit);
    }

    /**
     * Requires i + 2 < i2, so the whole triple lies in range: for "a%2F", i = 1 passes with i2 = 4
     * but fails with i2 = 3. Both digits must give something other than -1 from qe5.n.
     */
    public static final boolean isPercentEncodedAt(int i, int i2, String str) {
        str.getClass();
        int i3 = i + 2;
        return i3 < i2 && str.charAt(i) == '%' && qe5.n(str.charAt(i + 1)) != -1 && qe5.n(str.charAt(i3)) != -1;
    }

    /**
     * Mask bits 1 and 2 reset pos and limit as in encodeUriComponent; bit 4 turns plusIsSpace off,
     * so '+' stays literal. A null input throws at encoded.getClass().
     */
    public static String decodeUriComponent(int pos, int limit, int mask, String encoded) {
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = encoded.length();
        }
        boolean plusIsSpace = (mask & 4) == 0;
        encoded.getClass();
        int index = pos;
        while (index < limit) {
            char charAt = encoded.charAt(index);
            if (charAt != '%' && (charAt != '+' || !plusIsSpace)) {
                index++;
                continue;
            }
            d30 out = new d30();
            out.R(pos, index, encoded);
            while (index < limit) {
                int codePoint = encoded.codePointAt(index);
                int lowIndex;
                // A '%' is decoded only when two chars follow it inside the range and qe5.n
                // accepts both: "%41" gives (4 << 4) + 1 = 65, written as one byte. An invalid
                // triple such as "%G1", or a '%' too near limit, falls through and is copied as a
                // literal.
                if (codePoint == 37 && (lowIndex = index + 2) < limit) {
                    int high = qe5.n(encoded.charAt(index + 1));
                    int low = qe5.n(encoded.charAt(lowIndex));
                    if (high != -1 && low != -1) {
                        out.L((high << 4) + low);
                        // charCount of '%' is 1, so index moves three places, past the whole
                        // triple.
                        index = Character.charCount(codePoint) + lowIndex;
                        continue;
                    }
                } else if (codePoint == 43 && plusIsSpace) {
                    out.L(32);
                    index++;
                    continue;
                }
                out.T(codePoint);
                index += Character.charCount(codePoint);
            }
            return out.z();
        }
        return encoded.substring(pos, limit);
    }
}
