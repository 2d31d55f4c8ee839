package unnamed;

/** Holder of static helpers the files call on this name; provide hands on to the real CompositionLocalProvider. Other parts add theirs. */
public final class DelayHelper {
    private DelayHelper() {
    }

    /** CompositionLocalProvider. */
    public static void provide(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static void provide(androidx.compose.runtime.ProvidedValue[] values, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static void provideAll(androidx.compose.runtime.ProvidedValue[] values, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** Number of days in the date's month. */
    public static int daysInMonth(ReminderDate date) {
        return date.date.lengthOfMonth();
    }

    /** Material Filled icons for the condition and content rows (ComposeUiUtils). */
    public static IconResource weatherIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.WbSunnyKt.getWbSunny(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource noteIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.StickyNote2Kt.getStickyNote2(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Kotlin compareValues (nulls first). */
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** ShortcutCatalog's journal template icon (Material Filled Book). */
    public static IconResource getJournalIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.BookKt.getBook(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** ShortcutCatalog's wind down template icon (Material Filled Bedtime). */
    public static IconResource getWindDownIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.BedtimeKt.getBedtime(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The unused-app condition's icon (Material Filled AppBlocking). */
    public static IconResource unusedAppIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.AppBlockingKt.getAppBlocking(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** A contact-event condition in words (ConditionCards.conditionSummary): who, then which event. */
    public static String summary(android.content.Context context, ContactEventCondition condition) {
        String who = condition.displayName != null ? condition.displayName : context.getString(com.sepamo.app.R.string.cev_anyone);
        int event = condition.eventType.ordinal() == 0 ? com.sepamo.app.R.string.cev_birthday
                : condition.eventType.ordinal() == 1 ? com.sepamo.app.R.string.cev_anniversary : com.sepamo.app.R.string.cev_any;
        return context.getString(com.sepamo.app.R.string.dow_summary, who, context.getString(event));
    }

    /** ComposeUiUtils.TitleText's title line: ContentDisplaysKt.TitleLine. */
    /** SubscriptionLambda's current-plan badge: material3 Badge with the text (modifier and colour at their defaults). */
    public static void badge(String text, androidx.compose.ui.Modifier modifier, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SubscriptionScreenKt.badge(text, composer, 0);
    }

    public static void title(String text, androidx.compose.ui.Modifier modifier, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ContentDisplaysKt.TitleLine(text, modifier, color, composer, changed, defaults);
    }

    /**
     * A device action's row text (ComposeUiUtils.toActionRowItem): its label; without one the app's name for an app launch, its
     * target (link, number) for the others, else "Device".
     */
    public static String describeDeviceAction(ActionSpan action, androidx.compose.runtime.Composer composer) {
        if (!StringChecks.isBlankOrNull(action.label)) {
            return action.label;
        }
        android.content.Context context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        if (action.kind == DeviceActionKind.LAUNCH_APP && !StringChecks.isBlankOrNull(action.data)) {
            return AppLabels.labelFor(context, action.data);
        }
        return StringChecks.isBlankOrNull(action.data) ? context.getString(com.sepamo.app.R.string.action_type_device) : action.data;
    }

    /** kotlin.comparisons' compareBy: the selectors' values compared in turn (ContentCoroutine's contact search). */
    public static java.util.Comparator compareBy(kotlin.jvm.functions.Function1... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }

    /** A payload's row (ContentLambda7 kind 12): SectionViewsKt.payloadRow under the row's key; the flags and the unset slots keep their defaults. */
    public static void renderPayload(Payload item, Object second, Transformer onClick, Object fourth, boolean flag, boolean flag2, String key,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SectionViewsKt.payloadRow(item, onClick, key, composer, 0);
    }
}
