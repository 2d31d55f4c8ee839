package unnamed;

import androidx.compose.material3.ButtonDefaults;

/** material3's ButtonDefaults under the name DialogButtonRow (MathUtilUi) reads, with its text button colours. */
public final class ButtonColorDefaults {
    public static final ButtonDefaults DEFAULT = ButtonDefaults.INSTANCE;

    private ButtonColorDefaults() {
    }

    /** ButtonDefaults.textButtonColors(containerColor, contentColor). */
    public static Object colors(long containerColor, long contentColor, Object composer) {
        return DialogPartsKt.textButtonColors(containerColor, contentColor, (androidx.compose.runtime.Composer) composer, 0);
    }
}
