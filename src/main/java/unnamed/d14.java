package unnamed;

/** R8 holder: i = foundation's Spacer(modifier), w = kotlinx-datetime TimeZone.currentSystemDefault() (parts add members, keep the library function in a comment). */
public final class d14 {
    private d14() {
    }

    public static void i(Object composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer((androidx.compose.runtime.Composer) composer, modifier);
    }

    /** kotlinx-datetime TimeZone.currentSystemDefault(). */
    public static kotlinx.datetime.TimeZone w() {
        return kotlinx.datetime.TimeZone.Companion.currentSystemDefault();
    }
}
