package unnamed;

/** The planner answer's sharing info: its dialog (what was sent and why) and the button that opens it. */
public final class PlannerWidgets {
    public static void sharingInfoDialog(PlannerFeature feature, String text, ActionCallback onDismiss, Composer composer, int changed) {
        PlannerPieces.plannerSharingInfoDialog(text, onDismiss, composer, 0);
    }

    public static void sharingInfoButton(ActionCallback onClick, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        PlannerPieces.plannerSharingInfoButton(onClick, modifier, composer, 0);
    }
}
