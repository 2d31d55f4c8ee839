package unnamed;

import androidx.compose.runtime.Composer;

/** R8 holder: foundation's background and the runtime's effects (see Effects; parts add members, keep the Compose function in a comment). */
public final class gy0 {
    private gy0() {
    }

    /** background(color, shape). */
    public static <T extends androidx.compose.ui.Modifier> T C(androidx.compose.ui.Modifier m, long color, androidx.compose.ui.graphics.Shape shape) {
        return ComposeSupport.background(m, color, shape);
    }

    /** LaunchedEffect(key, block). */
    public static void m(kotlin.jvm.functions.Function2 block, Object composer, Object key) {
        Effects.launchedEffect(block, (Composer) composer, key);
    }

    /** SideEffect(effect). */
    public static void y(kotlin.jvm.functions.Function0 effect, Object composer) {
        Effects.sideEffect(effect, (Composer) composer);
    }

    /** DisposableEffect(key, effect). */
    public static void g(Object key, kotlin.jvm.functions.Function1 effect, Object composer) {
        Effects.disposableEffect(key, effect, (Composer) composer);
    }

    /** ColumnScope's align(alignment) as the inlined column calls it: the full width, its content at alignment. */
    public static androidx.compose.ui.Modifier U(androidx.compose.ui.Modifier m, androidx.compose.ui.Alignment.Horizontal alignment) {
        return androidx.compose.foundation.layout.SizeKt.wrapContentWidth(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(m, 1.0f), alignment, false);
    }

    /** Modifier.offset(x = x.dp) (the noticed card's dismiss button after its actions). */
    public static <T extends androidx.compose.ui.Modifier> T U(androidx.compose.ui.Modifier m, float x) {
        return UiModifiers.wrap(OffsetModifiers.offsetBy(UiModifiers.unwrap(m), x, 0.0F));
    }
}
