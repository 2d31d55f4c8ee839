package unnamed;

import kotlin.ResultKt;

/** Static helpers the files call under this name (first: Kotlin's Result.throwOnFailure). */
public final class PlannerUtils {
    private PlannerUtils() {
    }

    /** Rethrows the exception a resumed continuation received as a Result.Failure. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Opens the app on a route: the plan it names, in the planner (MainActivity's edit_plan_id). */
    public static android.content.Intent createLaunchIntent(android.content.Context context, String route) {
        return new android.content.Intent().setClassName(context.getPackageName(), "com.example.plando.MainActivity")
                .putExtra("edit_plan_id", route).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
