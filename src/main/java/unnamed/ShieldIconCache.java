/*
 * Static helpers that share no state except the static icon fields: a lazily built and cached
 * visibility vector icon, window and foreground-service calls that branch on the platform SDK
 * level, unsigned decimal parsing that returns null instead of throwing, a weather-category to
 * string-resource lookup, hex formatting and pending-intent sending. The methods do not call one
 * another except that sendPendingIntentSafely rethrows through sneakyThrow. The only call order
 * that matters is that visibilityIconOrCreate fills visibilityIcon on its first call and returns
 * that same instance afterwards.
 */
package unnamed;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.text.TextLayoutInput;
import kotlin.Pair;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

import com.sepamo.app.R;

import java.io.IOException;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class ShieldIconCache {
    /** Cache of an icon the files build on first use (null until then). */
    public static ImageVector shieldIcon;
    public static ImageVector cachedIcon;
    public static ImageVector cachedAltIcon;
    public static ImageVector cachedExtraIcon;
    public static final float DefaultIconSize = 64.0F;
    public static ImageVector cachedSpareIcon;
    public static ImageVector visibilityIcon;

    /**
     * From SDK 35 only the window call is made. Below that, bit 256 of the decor view's system UI
     * visibility is cleared when decorFits is true and set when it is false, before the window
     * call is also made.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFits) {
        if (Build.VERSION.SDK_INT >= 35) {
            window.setDecorFitsSystemWindows(decorFits);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        if (decorFits) {
            decorView.setSystemUiVisibility(systemUiVisibility & (~256));
        } else {
            decorView.setSystemUiVisibility(systemUiVisibility | 256);
        }
        window.setDecorFitsSystemWindows(decorFits);
    }

    /**
     * A type of 0 or -1 is passed through unchanged. Any other type is masked first, with a wider
     * mask from SDK 34 than below it, so that only the bits kept by the mask for that level reach
     * startForeground.
     */
    public static void startForegroundCompat(Service service, int id, Notification notification, int foregroundServiceType) {
        if (Build.VERSION.SDK_INT >= 34) {
            if (foregroundServiceType == 0 || foregroundServiceType == -1) {
                service.startForeground(id, notification, foregroundServiceType);
                return;
            } else {
                service.startForeground(id, notification, foregroundServiceType & 1073745919);
                return;
            }
        }
        if (foregroundServiceType == 0 || foregroundServiceType == -1) {
            service.startForeground(id, notification, foregroundServiceType);
        } else {
            service.startForeground(id, notification, foregroundServiceType & 255);
        }
    }

    /**
     * Returns null for an empty string, a lone '+', any other leading sign or any non-digit.
     * Example: "4294967295" parses to the unsigned maximum, but "4294967296" wraps at its last
     * digit (4294967290 + 6 becomes 0), so it returns null.
     */
    public static final UnsignedInt parseUnsignedInt(String str) {
        AppUiHelpersKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int value = 0;
        char first = str.charAt(0);
        int index;
        if (first < '0') {
            index = 1;
            // a leading character below '0' is only accepted as a '+' sign
            if (length == 1 || first != '+') {
                return null;
            }
        } else {
            index = 0;
        }
        // A cheap first bound. The first time value passes it, limit is replaced by the largest
        // value that can be multiplied by 10 without passing the unsigned maximum. Passing that
        // second bound returns null.
        int limit = 119304647;
        for (; index < length; index++) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (Integer.compareUnsigned(value, limit) > 0) {
                // Once limit has been replaced, exceeding it again means the next multiplication
                // would overflow.
                if (limit != 119304647) {
                    return null;
                }
                limit = Integer.divideUnsigned(-1, 10);
                if (Integer.compareUnsigned(value, limit) > 0) {
                    return null;
                }
            }
            int shifted = value * 10;
            value = digit + shifted;
            // wrap-around means the value overflowed
            if (Integer.compareUnsigned(value, shifted) < 0) {
                return null;
            }
        }
        return new UnsignedInt(value);
    }

    /**
     * Same algorithm as parseUnsignedInt, widened to 64 bits. The rules for sign, empty input and
     * non-digits are the same, and overflow is detected both by the two-stage limit and by
     * unsigned wrap-around after the add.
     */
    public static final UnsignedLong parseUnsignedLong(String str) {
        AppUiHelpersKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i = 0;
        char cCharAt = str.charAt(0);
        if (cCharAt < '0') {
            i = 1;
            if (length == 1 || cCharAt != '+') {
                return null;
            }
        }
        long value = 0L;
        long limit = 512409557603043100L;
        for (; i < length; i++) {
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (Long.compareUnsigned(value, limit) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                }
                limit = Long.divideUnsigned(-1L, 10L);
                if (Long.compareUnsigned(value, limit) > 0) {
                    return null;
                }
            }
            long shifted = value * 10L;
            // Masking widens the digit as an unsigned value before it is added to the shifted
            // total.
            value = (digit & 4294967295L) + shifted;
            // If the sum is smaller than shifted as an unsigned value, the addition wrapped past
            // the unsigned maximum.
            if (Long.compareUnsigned(value, shifted) < 0) {
                return null;
            }
        }
        return new UnsignedLong(value);
    }

    /**
     * The lookup depends on the declaration order of the enum constants, so reordering them
     * silently changes which label each category gets. Any ordinal outside 0 to 6 goes to
     * WhenErrors.throwNoBranch, and 0 is returned only if that call returns.
     */
    public static final int weatherCategoryLabel(WeatherCategory weatherCategory) {
        switch (weatherCategory.ordinal()) {
            case 0: return R.string.weather_cat_clear;
            case 1: return R.string.weather_cat_cloudy;
            case 2: return R.string.weather_cat_fog;
            case 3: return R.string.weather_cat_drizzle;
            case 4: return R.string.weather_cat_rain;
            case 5: return R.string.weather_cat_snow;
            case 6: return R.string.weather_cat_thunder;
            default:
                WhenErrors.throwNoBranch();
                return 0;
        }
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static final boolean sameLong(long j, long j2) {
        return j == j2;
    }

    /**
     * Integer.toString keeps a minus sign for negative input rather than using two's complement,
     * so -1 gives "0x-1" and 255 gives "0xff".
     */
    public static final String toHexString(int i) {
        AppUiHelpersKt.checkRadix(16);
        String string2 = Integer.toString(i, 16);
        return "0x".concat(string2);
    }

    /**
     * Builds the icon on the first call and stores it in visibilityIcon. Later calls return that
     * same instance without rebuilding it.
     */
    public static final ImageVector visibilityIconOrCreate() {
        ImageVector imageVector = visibilityIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // The icon is 24 by 24 units in size and uses a 24 by 24 viewport, so path coordinates map
        // one to one.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = StrokeDefaults.defaultFillType;
        SolidFill fill = new SolidFill(ColorValues.BLACK);
        PathData pathData = new PathData((byte) 2);
        // First subpath: the inner edge of the eye outline, starting at the top centre (12, 6).
        pathData.moveTo(12.0F, 6.0F);
        pathData.curveToRelative(3.79F, 0.0F, 7.17F, 2.13F, 8.82F, 5.5F);
        pathData.curveTo(19.17F, 14.87F, 15.79F, 17.0F, 12.0F, 17.0F);
        pathData.reflectiveCurveToRelative(-7.17F, -2.13F, -8.82F, -5.5F);
        pathData.curveTo(4.83F, 8.13F, 8.21F, 6.0F, 12.0F, 6.0F);
        // Moves up 2 units from the end point (12, 6) to (12, 4) to start the outer edge of the
        // outline. The node goes straight into the builder's own node list, so its place in the
        // sequence is between the calls made just before and just after it.
        RelativeMoveTo moveUp = new RelativeMoveTo(0.0F, -2.0F);
        ArrayList nodes = pathData.nodes;
        nodes.add(moveUp);
        pathData.curveTo(7.0F, 4.0F, 2.73F, 7.11F, 1.0F, 11.5F);
        pathData.curveTo(2.73F, 15.89F, 7.0F, 19.0F, 12.0F, 19.0F);
        pathData.reflectiveCurveToRelative(9.27F, -3.11F, 11.0F, -7.5F);
        pathData.curveTo(21.27F, 7.11F, 17.0F, 4.0F, 12.0F, 4.0F);
        pathData.close();
        // Inner ring: a circle of radius 2.5 around (12, 11.5), followed by another relative move
        // up to (12, 7) for the outer circle of radius 4.5.
        pathData.moveTo(12.0F, 9.0F);
        pathData.curveToRelative(1.38F, 0.0F, 2.5F, 1.12F, 2.5F, 2.5F);
        pathData.reflectiveCurveTo(13.38F, 14.0F, 12.0F, 14.0F);
        pathData.reflectiveCurveToRelative(-2.5F, -1.12F, -2.5F, -2.5F);
        pathData.reflectiveCurveTo(10.62F, 9.0F, 12.0F, 9.0F);
        nodes.add(new RelativeMoveTo(0.0F, -2.0F));
        pathData.curveToRelative(-2.48F, 0.0F, -4.5F, 2.02F, -4.5F, 4.5F);
        pathData.reflectiveCurveTo(9.52F, 16.0F, 12.0F, 16.0F);
        pathData.reflectiveCurveToRelative(4.5F, -2.02F, 4.5F, -4.5F);
        pathData.reflectiveCurveTo(14.48F, 7.0F, 12.0F, 7.0F);
        pathData.close();
        // All subpaths are added as a single path with a black solid fill, and the fill rule
        // decides how the overlapping outlines appear.
        ImageVectorBuilder.addPath(imageVectorBuilder, nodes, 0, fill, 1.0F, 2, 1.0F);
        ImageVector imageVectorB = imageVectorBuilder.build();
        visibilityIcon = imageVectorB;
        return imageVectorB;
    }

    /**
     * Delegates to invalidateSemantics on the holder and does nothing else.
     */
    public static final void dismissNotifications(NotificationHolder infoEntity) {
        SemanticsModifierNodeKt.invalidateSemantics(infoEntity);
    }

    /**
     * Below SDK 34 the intent is sent without options, and a CanceledException on that path is not
     * logged but rethrown through the outer catch.
     */
    public static void sendPendingIntentSafely(PendingIntent pendingIntent) {
        try {
            if (Build.VERSION.SDK_INT < 34) {
                pendingIntent.send();
                return;
            }
            try {
                // From SDK 34 the intent is sent with basic ActivityOptions that BundleHelper has
                // adjusted to allow a background start, using the "always" variant from SDK 36.
                ActivityOptions activityOptionsMakeBasic = ActivityOptions.makeBasic();
                if (Build.VERSION.SDK_INT >= 36) {
                    BundleHelper.allowBackgroundStartAlways(activityOptionsMakeBasic);
                } else {
                    BundleHelper.allowBackgroundStart(activityOptionsMakeBasic);
                }
                pendingIntent.send(activityOptionsMakeBasic.toBundle());
            } catch (PendingIntent.CanceledException e) {
                Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
            }
        } catch (Throwable thrown) {
            // Every other throwable, checked ones included, is rethrown unchanged and not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause. The method
        // never returns normally, so callers write "throw sneakyThrow(t)" only to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
