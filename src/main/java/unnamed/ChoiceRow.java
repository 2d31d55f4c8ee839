package unnamed;

import java.util.List;

/** The capabilities a planner answer needs and the phone lacks, each with its request (PlannerPieces.plannerPermissionList). */
public final class ChoiceRow {
    public static void permissionList(List missing, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        PlannerPieces.plannerPermissionList(missing, modifier, composer, 0);
    }
}
