package unnamed;

/** R8 holder of material icon getters (Filled icons as IconResource; parts add their members). */
public final class kj {
    private kj() {
    }

    public static IconResource x() {
        return IconResource.of(androidx.compose.material.icons.filled.CalendarMonthKt.getCalendarMonth(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** rememberComposableLambda(key, block) (see ComposableHost.remember). */
    public static ComposableHost G(int key, Object block, Object composer) {
        return ComposableHost.remember(key, block, (androidx.compose.runtime.Composer) composer);
    }

    /** kotlinx launch(scope, context, start, block) with defaults (see BuildersKt). */
    public static kotlinx.coroutines.Job C(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return BuildersKt.C(scope, context, start, block, mask);
    }

    /** activity-compose BackHandler(enabled, onBack) (see Effects). */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, Object composer, int changed, int defaults) {
        Effects.backHandler(enabled, onBack, (androidx.compose.runtime.Composer) composer, changed, defaults);
    }

    /** material3 HorizontalDivider(modifier, thickness, color) (UiControlsKt.uiHorizontalDivider, as SettingsContent calls it): Util's share-item dividers. */
    public static void d(androidx.compose.ui.Modifier modifier, float thickness, long color, Object composer, int changed) {
        UiControlsKt.uiHorizontalDivider(modifier, thickness, color, (androidx.compose.runtime.Composer) composer, changed);
    }
}
