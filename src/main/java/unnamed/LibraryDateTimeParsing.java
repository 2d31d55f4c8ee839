package unnamed;
import kotlin.reflect.KClass;
import kotlin.coroutines.CoroutineContext;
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


/**
 * Moved out of AppHelpers verbatim: copies of kotlin-stdlib's private kotlin.time.InstantKt helpers
 * (the parse tables, parseIso's expect, parseFailure and twoDigitNumber, truncateForErrorMessage,
 * formatIso's appendTwoDigits). Left out of the build.
 */
public final class LibraryDateTimeParsing {
    public static final int[] POWERS_OF_TEN;
    public static final int[] PAIRED_DIGIT_OFFSETS;
    public static final int[] SEPARATOR_OFFSETS;
    public static final int[] SHORT_PAIRED_DIGIT_OFFSETS;

    static {
        // Holds 10^0 through 10^9, so index k holds the smallest value with k + 1 digits. 10^9 is
        // the largest power of ten that fits in an int.
        POWERS_OF_TEN = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
        PAIRED_DIGIT_OFFSETS = new int[]{1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
        SEPARATOR_OFFSETS = new int[]{3, 6};
        SHORT_PAIRED_DIGIT_OFFSETS = new int[]{1, 2, 4, 5, 7, 8};
    }

    public static final void appendTwoDigits(StringBuilder sb, StringBuilder sb2, int i) {
        if (i < 10) {
            sb.append('0');
        }
        sb2.append(i);
    }

    /**
     * Returns null when predicate accepts the character at i; otherwise returns the o52 from
     * parseInstantError. Nothing is thrown here. i is 0-based and must lie within str.
     */
    public static final o52 expectChar(String str, String str2, int i, cp1 predicate) {
        char charAt = str.charAt(i);
        if ((Boolean) predicate.f(charAt)) {
            return null;
        }
        return parseInstantError(str, "Expected " + str2 + ", but got '" + charAt + "' at position " + i);
    }

    /**
     * The input is echoed in the message, cut to 64 characters by truncateWithEllipsis.
     */
    public static final o52 parseInstantError(String str, String str2) {
        return new o52(new StringBuilder(str2).append(" when parsing an Instant from \"").append(truncateWithEllipsis(64, str))
                .append('"').toString(), str, false, (byte) 29);
    }

    /**
     * Reads two ASCII digits at i and i + 1 without checking them. "42" gives (52 - 48) * 10 + (50
     * - 48) = 42. A non-digit yields an unrelated number, so callers must check the characters
     * first.
     */
    public static final int parseTwoDigits(int i, String str) {
        int tens = (str.charAt(i) - 48) * 10;
        return str.charAt(i + 1) - 48 + tens;
    }

    /**
     * Strings of up to i characters come back whole. Longer ones are cut to i characters plus
     * "...", so the result can reach i + 3 characters, e.g. 67 for i = 64.
     */
    public static final String truncateWithEllipsis(int i, String str) {
        if (str.length() <= i) {
            return str.toString();
        }
        return str.subSequence(0, i).toString() + "...";
    }
}
