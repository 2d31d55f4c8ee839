package unnamed;

/** R8 holder: a = material3 Switch(checked, onCheckedChange, modifier, enabled, colors) (UiControlsKt.uiSwitch; defaults 4 modifier, 16 enabled). */
public final class an4 {
    private an4() {
    }

    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object colors, Object composer, int changed, int defaults) {
        UiControlsKt.uiSwitch(checked, onCheckedChange, modifier, enabled, defaults, (androidx.compose.runtime.Composer) composer, 0);
    }
}
