/*
 * Casts the composer and passes the sheet's arguments to PlannerCalendarPieces.OptionsSheet.
 */
package unnamed;

import androidx.compose.material3.SheetState;

/** The sheet PlannerCalendarLambda kind 10 restarts: hands on to PlannerCalendarPieces.OptionsSheet. */
public final class ComposeFlowHelpers {
    private ComposeFlowHelpers() {
    }

    public static void sheet(ap1 onDismiss, qx2 modifier, SheetState state, SheetOptions options, Object composer, int changed) {
        // The caller's changed value is not forwarded; 0 is passed instead, so no change
        // information reaches the sheet.
        PlannerCalendarPieces.OptionsSheet(onDismiss, modifier, state, options, (androidx.compose.runtime.Composer) composer, 0);
    }
}
