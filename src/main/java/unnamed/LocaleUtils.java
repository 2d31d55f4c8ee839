/*
 * Helpers for the app's own UI language. They cover a fixed list of selectable tags, the display
 * name of a tag, the current primary app tag, and a setter. The setter applies a tag through
 * AppCompat and, if AppCompat throws IllegalStateException, either relaunches the app or opens the
 * system language screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.List;
import java.util.Locale;

public abstract class LocaleUtils {

    public static final List LANGUAGE_TAGS = GeofenceTransitions.asList(new String[]{"", "en", "fi", "de", "es", "sv", "fr", "pl"});

    public static String a(String str) {
        str.getClass();
        // The language is named in its own language, e.g. de gives Deutsch; the empty tag from
        // LANGUAGE_TAGS gives an empty name, which is returned unchanged.
        Locale forLanguageTag = Locale.forLanguageTag(str);
        String displayLanguage = forLanguageTag.getDisplayLanguage(forLanguageTag);
        displayLanguage.getClass();
        if (displayLanguage.length() <= 0) {
            return displayLanguage;
        }
        StringBuilder sb = new StringBuilder();
        char first = displayLanguage.charAt(0);
        sb.append(Character.isLowerCase(first) ? AppUiHelpersKt.capitalizeChar(first, forLanguageTag) : String.valueOf(first));
        sb.append((Object) displayLanguage.substring(1));
        return sb.toString();
    }

    public static String b() {
        String languageTags = AppCompatDelegate.getApplicationLocales().toLanguageTags();
        languageTags.getClass();
        // Only the first of a comma-separated tag list counts. A blank result, as when no app
        // locale is set, becomes the empty string, matching the first entry of LANGUAGE_TAGS.
        String primaryTag = StringChecks.substringBefore(languageTags, ',');
        if (StringChecks.isBlank(primaryTag)) {
            primaryTag = null;
        }
        return primaryTag == null ? "" : primaryTag;
    }

    public static void c(final Context context, final String str) {
        context.getClass();
        str.getClass();
        LocaleListCompat localeListCompat = LocaleListCompat.getEmptyLocaleList();
        // The empty tag is applied as an empty locale list, clearing the app-specific locale.
        if (!str.equals("")) {
            localeListCompat = LocaleListCompat.forLanguageTags(str);
        }
        localeListCompat.getClass();
        try {
            AppCompatDelegate.setApplicationLocales(localeListCompat);
        } catch (IllegalStateException e) {
            Log.w("AppLocales", "setApplicationLocales failed; recovering", e);
            // If the current app tag already equals the request, the launch activity is restarted
            // with the given flags and the current process is killed. Otherwise, on API 33 and
            // later, the system per-app language screen for this package opens, and any failure
            // there is swallowed.
            if (b().equals(str)) {
                final Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (launchIntent != null) {
                    context.startActivity(launchIntent.addFlags(268468224));
                    android.os.Process.killProcess(android.os.Process.myPid());
                    return;
                }
                return;
            }
            if (Build.VERSION.SDK_INT >= 33) {
                try {
                    context.startActivity(new Intent("android.settings.APP_LOCALE_SETTINGS").setData(Uri.fromParts("package", context.getPackageName(), null)).addFlags(268435456));
                } catch (Throwable unused) {
                }
            }
        }
    }
}
