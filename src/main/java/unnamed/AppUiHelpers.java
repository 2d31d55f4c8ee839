package unnamed;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlinx.serialization.SerializationException;
import androidx.compose.material3.tokens.TypographyKeyTokens;

import android.app.PendingIntent;
import androidx.compose.ui.unit.Density;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.View;
import android.webkit.WebView;

import com.example.plando.application.AlertBroadcastReceiver;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public abstract class AppUiHelpers {
    public static final EmptyCallback emptyCallback = new EmptyCallback();
    public static final float[] lookupTable = new float[91];

    static {
    }

    /**
     * Maps by ordinal: 0 is none, 1 chime, 2 alarm and 3 ringtone. Any other ordinal ends in
     * Unreachable.fail(), so a new AlertSound constant needs its own branch.
     */
    public static final String alertSoundLabel(Context context, AlertSound sound) {
        int ordinal = sound.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        String string = context.getString(com.sepamo.app.R.string.alert_sound_ringtone);
                        return string;
                    }
                    Unreachable.fail();
                    return null;
                }
                String string = context.getString(com.sepamo.app.R.string.alert_sound_alarm);
                return string;
            }
            String string = context.getString(com.sepamo.app.R.string.alert_sound_chime);
            return string;
        }
        String string = context.getString(com.sepamo.app.R.string.alert_sound_none);
        return string;
    }

    public static PendingIntent dismissIntent(Context context, AlertAction action, String planId) {
        String actionId = action.id;
        // The request code comes from the action id alone: "a" gives 97 + 1 = 98, and the sum
        // wraps to Integer.MIN_VALUE for a hash of Integer.MAX_VALUE. Ids with the same code, and
        // the same action under different plans, map to one PendingIntent.
        int requestCode = actionId.hashCode() + 1;
        Intent intent = new Intent(context, AlertBroadcastReceiver.class);
        intent.setAction("com.example.plando.ALERT_DISMISS");
        intent.putExtra("planId", planId);
        intent.putExtra("actionId", actionId);
        // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. A matching existing intent is kept
        // but takes the newest extras, and the receiving side cannot change it.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, intent, 201326592);
        return broadcast;
    }

    /**
     * The four singleton modes are matched by equality. DismissAfter shows its formatted duration,
     * and DismissCombined joins the label of each part with " / ". Any other mode ends in
     * Unreachable.fail().
     */
    public static final String dismissSummary(Context context, DismissPolicy mode) {
        if (Equality.areEqual(mode, ButtonDismiss.INSTANCE)) {
            String string = context.getString(com.sepamo.app.R.string.dismiss_sum_button);
            return string;
        }
        if (Equality.areEqual(mode, SwipeDismiss.INSTANCE)) {
            String string = context.getString(com.sepamo.app.R.string.dismiss_sum_swipe);
            return string;
        }
        if (Equality.areEqual(mode, TapAnywhereDismiss.INSTANCE)) {
            String string = context.getString(com.sepamo.app.R.string.dismiss_sum_tap);
            return string;
        }
        if (Equality.areEqual(mode, NoneDismiss.INSTANCE)) {
            String string = context.getString(com.sepamo.app.R.string.dismiss_sum_none);
            return string;
        }
        if (mode instanceof TimedDuration) {
            String string = context.getString(com.sepamo.app.R.string.dismiss_sum_after,
                    DateUtils.formatElapsedTime(((TimedDuration) mode).durationMillis / 1000));
            return string;
        }
        if (mode instanceof FallbackDismiss) {
            return Lists.joinToString(((FallbackDismiss) mode).options, " / ", null, null,
                    part -> dismissSummary(context, (DismissPolicy) part), 30);
        }
        Unreachable.fail();
        return null;
    }

    public static final boolean isHttps(String url) {
        if (url != null) {
            String scheme = Uri.parse(url).getScheme();
            String lowerScheme;
            if (scheme != null) {
                lowerScheme = scheme.toLowerCase(Locale.ROOT);
            } else {
                lowerScheme = null;
            }
            if (Equality.areEqual(lowerScheme, "https")) {
                return true;
            }
        }
        return false;
    }

}
