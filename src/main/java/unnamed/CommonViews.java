package unnamed;

/** foundation's Spacer under this holder's name (see Spacers); material3's default button colours. */
public final class CommonViews {
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** material3 ButtonDefaults.buttonColors() (the theme's filled-button colours). */
    public static androidx.compose.material3.ButtonColors buttonColors(androidx.compose.runtime.Composer composer) {
        return androidx.compose.material3.ButtonDefaults.INSTANCE.buttonColors(composer, 0);
    }

    /** A card's title line (SessionTimer's session name): SessionTimerParts.cardHeader; modifier and the int are left at their defaults by the callers. */
    public static void header(String title, Object modifier, int unused, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SessionTimerParts.cardHeader(title, composer, changed & 0xe);
    }
}
