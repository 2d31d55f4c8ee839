package unnamed;

import kotlin.ResultKt;

/** Static helpers the files call under this name (first: Kotlin's Result.throwOnFailure). */
public final class PlannerUtils {
    /** material3 RadioButton (DelegatingLambda kind 1 restarts it); see RadioButtons.radioButton. */
    public static void StatusIndicator(boolean selected, Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        RadioButtons.radioButton(selected, onClick, modifier, enabled, colors, composer, changed, defaults);
    }

    /** The settings' AI sharing section (SettingsAccount.kt), as ComposeBlockLambda 26 draws it. */
    public static void AiSharingSection(int changed, androidx.compose.runtime.Composer composer) {
        SettingsAccountKt.AiSharingSection(composer, changed);
    }

    private PlannerUtils() {
    }

    /** The distinct-values operator's "no value yet" marker (FlowSymbols.NULL). */
    public static final Object SENTINEL = FlowSymbols.NULL;

    /** Rethrows the exception a resumed continuation received as a Result.Failure. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Opens the app on a route: the plan it names, in the planner (MainActivity's edit_plan_id). */
    public static android.content.Intent createLaunchIntent(android.content.Context context, String route) {
        return new android.content.Intent().setClassName(context.getPackageName(), "com.example.plando.MainActivity")
                .putExtra("edit_plan_id", route).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * The apps whose text (selector) holds the query, compared as search keys (QueryNormalizer): those
     * starting with it first, then those with a word starting with it, then the rest, each in list order.
     */
    public static java.util.List<SearchHit> search(java.util.List<AppEntry> entries, String query, Transformer selector) {
        String key = QueryNormalizer.normalize(query);
        java.util.List<SearchHit> hits = new java.util.ArrayList<>();
        for (AppEntry entry : entries) {
            String text = QueryNormalizer.normalize(String.valueOf(selector.map(entry)));
            int at = text.indexOf(key);
            if (at >= 0) {
                hits.add(new SearchHit(entry.packageName, at == 0 ? 0 : text.charAt(at - 1) == ' ' ? 1 : 2));
            }
        }
        hits.sort(java.util.Comparator.comparingInt(hit -> hit.rank));
        return hits;
    }

    /** Compose's LazyColumn (its last overload: overscroll effect before the content). */
    public static void lazyColumn(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(UiModifiers.unwrap(modifier), state, contentPadding, reverseLayout,
                (androidx.compose.foundation.layout.Arrangement.Vertical) verticalArrangement,
                (androidx.compose.ui.Alignment.Horizontal) horizontalAlignment,
                (androidx.compose.foundation.gestures.FlingBehavior) flingBehavior, userScrollEnabled,
                (androidx.compose.foundation.OverscrollEffect) overscrollEffect, content, composer, changed, defaults);
    }

    /** The planner's voice-input icon (material Filled Mic). */
    public static IconResource getMicIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.MicKt.getMic(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The stop-recording icon (material Filled Stop). */
    public static IconResource getStopIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.StopKt.getStop(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The planner's engine, wired to the device: the chat client, its readers, capability names (those neededCapabilities gives back) and settings. */
    public static PlanningService createAppComponent(android.app.Application app) {
        ContactsCalendarReader reader = new ContactsCalendarReader(app, (byte) 3);
        return new PlanningService(new MistralChatClient("planner"), null, reader, new PlanEnvironment(app), reader,
                new IntentActions(app, (byte) 6), value -> ((CapabilityCheck) value).name(),
                new PlanDefaults((byte) 8), new PlanDefaults((byte) 9), "high", new PlanDefaults((byte) 7), null);
    }

    /** lifecycle-compose's LifecycleStartEffect(key1, key2, lifecycleOwner, effects) (ContentLambda7 kind 9 restarts it). */
    public static void ObserveLifecycleOwner(Object key1, Object key2, LifecycleProvider owner, Transformer effects,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.lifecycle.compose.LifecycleEffectKt.LifecycleStartEffect(key1, key2, owner, effects, composer, changed, 0);
    }

    /** One log entry's row (ContentLambda7 kind 11 restarts it). */
    public static void LogEntryCard(LogEntry entry, Transformer onClick, androidx.compose.ui.Modifier modifier, String unit,
            androidx.compose.runtime.Composer composer, int changed) {
        ContentCardViews.logEntryItem(entry, onClick, modifier, unit, composer, changed);
    }

    /** ContentLambda4 kind 0's service row (RowPieces.kt). */
    public static void ServiceToggleRow(ServiceType type, ServiceStatus status, int count, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        RowPiecesKt.ServiceToggleRow(type, status, count, enabled, composer, changed & 0x1FFE);
    }

    /** A section's label, dimmed while not enabled (Invoker3's kind 0 restarts it; RestartBlockPieces.EnabledSectionLabel). */
    public static void SectionLabel(String label, boolean enabled, mq1 composer, int changed, int defaults) {
        composer.startRestartGroup(1424196306);
        RestartBlockPieces.EnabledSectionLabel(label, enabled, composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Invoker3(label, enabled, changed, defaults, (byte) 0);
        }
    }
}
