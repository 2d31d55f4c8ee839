package unnamed;

/** Holder of static helpers the files call on this name; the Compose runtime ones hand on to Effects (LaunchedEffect). Other parts add theirs. */
public final class EffectsKt {
    private EffectsKt() {
    }

    public static void launchedEffect(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void launchedEffectKeys(Object[] keys, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        Effects.launchedEffectKeys(keys, block, composer);
    }

    /** Modifier.offset(y = y.dp). */
    public static <T extends androidx.compose.ui.Modifier> T offsetY(androidx.compose.ui.Modifier m, float y) {
        return UiModifiers.wrap(OffsetModifiers.offsetBy(UiModifiers.unwrap(m), 0.0F, y));
    }

    /** Modifier.background(color, shape) (ComposeSupport.background). */
    public static <T extends androidx.compose.ui.Modifier> T background(androidx.compose.ui.Modifier m, long color, androidx.compose.ui.graphics.Shape shape) {
        return ComposeSupport.background(m, color, shape);
    }
}
