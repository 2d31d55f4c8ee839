package unnamed;

/** foundation's Spacer(modifier) as the files call it: (composer, modifier). */
public final class Spacers {
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(UiModifiers.unwrap(modifier), composer, 0);
    }
}
