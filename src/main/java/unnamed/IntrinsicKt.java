package unnamed;

/** foundation's Spacer(modifier) under the name some files call it by: IntrinsicKt.Spacer(composer, modifier). */
public final class IntrinsicKt {
    private IntrinsicKt() {
    }

    public static void Spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
