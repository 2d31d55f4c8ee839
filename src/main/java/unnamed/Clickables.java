package unnamed;

/** foundation's clickable(enabled, onClickLabel, role, onClick) as the files call it; defaults 1 enabled, 2 label, 4 role. */
public final class Clickables {
    public static <T extends androidx.compose.ui.Modifier> T clickable(androidx.compose.ui.Modifier m, boolean enabled, String onClickLabel,
            Object role, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return UiModifiers.wrap(UiControlsKt.clickableOf(UiModifiers.unwrap(m), (defaults & 1) != 0 || enabled,
                (defaults & 2) != 0 ? null : onClickLabel, (defaults & 4) != 0 ? null : role, onClick));
    }
}
