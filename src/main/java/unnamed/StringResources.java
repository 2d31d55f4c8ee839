/*
 * Resolves Android string and plural resources inside a Compose composition under many alias
 * names. Each string alias funnels into one of two base overloads: stringResource(id, composer) or
 * stringResource(id, args, composer). Both base overloads cast the untyped composer to Compose's
 * Composer and pass a changed mask of 0. The plural aliases go through pluralStringResource in the
 * same way. The class also hands out a few Material icons and forwards the sun-times card's
 * rendering.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose's stringResource under the names the files call. */
public final class StringResources {
    /**
     * Reads the text through the composition's current resources, so it can be called only while
     * composing; a composer that is not a Compose Composer fails the cast with ClassCastException.
     */
    public static String stringResource(int id, Object composer) {
        return StringResources_androidKt.stringResource(id, (Composer) composer, 0);
    }

    /**
     * The args fill the resource's format specifiers in order, as String.format does: a resource
     * "%1$s of %2$s" with args {3, 10} yields "3 of 10".
     */
    public static String stringResource(int id, Object[] args, Object composer) {
        return StringResources_androidKt.stringResource(id, args, (Composer) composer, 0);
    }

    /**
     * Alias of the no-argument overload; it and the other one-line aliases add nothing of their
     * own, so a change to either base overload reaches every alias of it.
     */
    public static String getString(int id, Object composer) {
        return stringResource(id, composer);
    }

    public static String resolve(int id, Object composer) {
        return stringResource(id, composer);
    }

    public static String getString(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String get(int id, Object composer) {
        return stringResource(id, composer);
    }

    public static String get(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String string(int id, Object composer) {
        return stringResource(id, composer);
    }

    public static String getStringRes(int id, Object composer) {
        return stringResource(id, composer);
    }

    public static String getStringWithArgs(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String stringResourceArgs(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    /** Material Filled icons for the condition and content rows (ComposeUiUtils). */
    public static IconResource chartIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.BarChartKt.getBarChart(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static String stringResourceWithArgs(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String format(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String formatStringResource(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String formatString(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String formatted(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    /** pluralStringResource(id, count, formatArgs). */
    public static String pluralStringResource(int id, int count, Object[] args, Object composer) {
        return androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(id, count, args,
                (androidx.compose.runtime.Composer) composer, 0);
    }

    public static String plural(int id, int count, Object[] args, Object composer) {
        return pluralStringResource(id, count, args, composer);
    }

    /** stringResource(id) under ReminderFieldKt's name. */
    public static String getStringOnly(int id, Object composer) {
        return stringResource(id, composer);
    }

    public static String stringResourceFormatted(int id, Object[] args, Object composer) {
        return stringResource(id, args, composer);
    }

    /** Material Filled Info: the icon of CapabilityContentLambda's "In the next screen" hint row. */
    public static e32 icon() {
        return new e32(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The SunTimes card's display (ComposeUiUtils.DispatchNodeContent): ContentDisplaysKt.SunTimesCard. */
    public static void sunTimesContent(SunTimesContent content, android.content.Context context, androidx.compose.runtime.Composer composer, int changed) {
        // Forwards the caller's changed mask unaltered, unlike the string lookups here, which pass
        // 0.
        ContentDisplaysKt.SunTimesCard(content, context, composer, changed);
    }

    /** The AI sharing settings' screen-time icon (ComposeContentLambda kind 14). */
    public static IconResource sharingIcon() {
        return q14.t();
    }
}
