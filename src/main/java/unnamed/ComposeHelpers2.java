package unnamed;

/** Holder of static helpers the files call on this name; the Compose runtime ones hand on to Effects (LaunchedEffect). Other parts add theirs. */
public final class ComposeHelpers2 {
    private ComposeHelpers2() {
    }

    public static void launchedEffect(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    /** Material Filled icons for the condition and content rows (ComposeUiUtils). */
    public static IconResource getRefreshIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
