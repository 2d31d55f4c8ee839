package unnamed;

/** Holder of static helpers the files call on this name; the Compose runtime ones hand on to Effects (SideEffect, rememberCoroutineScope). Other parts add theirs. */
public final class ComposeOps {
    private ComposeOps() {
    }

    public static void sideEffect(kotlin.jvm.functions.Function0 effect, androidx.compose.runtime.Composer composer) {
        Effects.sideEffect(effect, composer);
    }

    public static <T extends androidx.compose.ui.Modifier> T background(androidx.compose.ui.Modifier m, long color, androidx.compose.ui.graphics.Shape shape) {
        return BackgroundModifiers.background(m, color, shape);
    }

    public static kotlinx.coroutines.CoroutineScope rememberScope(androidx.compose.runtime.Composer composer) {
        return Effects.rememberScope(composer);
    }
}
