package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * The planner's remembered activity-result launchers: rememberLauncher = Launchers.rememberLauncher (rememberLauncherForActivityResult);
 * and the empty state's button contents: expandIcon (the examples' shuffle icon), showMoreLabel ("Show more"); the planner
 * pieces' icon contents: removeIcon (an attached image's remove) and sendIcon (PlannerComponents.RoundedClipContainer).
 */
public final class LambdaHolder {
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> expandIcon = (composer, changed) -> {
        PlannerSlots.plannerShuffleIcon((Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    };
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> showMoreLabel = (composer, changed) -> {
        PlannerSlots.plannerShowMoreLabel((Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    };

    public static final kotlin.jvm.functions.Function2<Object, Object, Object> removeIcon = (composer, changed) -> {
        PlannerPieces.plannerRemoveIcon((Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    };
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> sendIcon = (composer, changed) -> {
        PlannerPieces.plannerSendIcon((Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    };

    public static <T extends ResultCallback> T rememberLauncher(ActivityResultContract contract, ValueMapper onResult, androidx.compose.runtime.Composer composer, int changed) {
        return Launchers.rememberLauncher(contract, onResult, composer, changed);
    }

    private LambdaHolder() {
    }
}
