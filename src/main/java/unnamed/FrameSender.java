package unnamed;

/** foundation's Spacer(modifier) as the files call it: spacer(composer, modifier). Parts add their other statics here. */
public final class FrameSender {
    public static void spacer(Object composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(UiModifiers.unwrap(modifier), (androidx.compose.runtime.Composer) composer, 0);
    }
}
