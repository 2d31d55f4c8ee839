package unnamed;
import static unnamed.MathUtil.*;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.reflect.KClass;

import android.app.AlarmManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.text.format.DateUtils;
import android.view.View;

import com.sepamo.app.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;

/** MathUtil's Compose members, MOVED here (lines kept); its library copies are in LibraryMathUtil, its composables in AppMathUtilUi. */
public final class MathUtilUi {
    /**
     * Returns true only for a specified RGB colour whose relative luminance is at most 0.5 after
     * clamping to 0..1. The luminance comes from linearised channels weighted 0.2126, 0.7152 and
     * 0.0722. An unspecified colour gives false, and a linear grey of 0.5 gives exactly 0.5, so
     * true.
     */
    public static final boolean isLightColor(long color) {
        if (color != ColorValues.UNSPECIFIED) {
            // Non-RGB colour spaces are rejected by Compose's luminance.
            float luminance = UiGraphicsKt.colorLuminance(color);
            if (luminance < 0.0F) {
                luminance = 0.0F;
            }
            if ((luminance > 1.0F ? 1.0F : luminance) <= 0.5) {
                return true;
            }
        }
        return false;
    }
}
