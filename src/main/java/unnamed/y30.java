package unnamed;

import androidx.compose.material3.ButtonDefaults;

/** R8 holder: a = material3 ButtonDefaults, f = its outlinedButtonColors with the given content colour (parts add members). */
public final class y30 {
    public static final ButtonDefaults a = ButtonDefaults.INSTANCE;

    private y30() {
    }

    public static androidx.compose.material3.ButtonColors f(long contentColor, Object composer) {
        return PlannerCalendarPieces.outlinedColors(contentColor, (androidx.compose.runtime.Composer) composer, 0);
    }
}
