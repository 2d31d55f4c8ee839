package unnamed;

/** A row's trailing icon action (PlannerCalendarLambda kind 7): hands on to PlannerCalendarPieces.IconAction. */
public final class ChipHelper {
    private ChipHelper() {
    }

    public static void iconAction(int changed, ap1 onClick, Object composer, ImageVector icon, String label) {
        PlannerCalendarPieces.IconAction(onClick, icon.real, label, (androidx.compose.runtime.Composer) composer, 0);
    }
}
