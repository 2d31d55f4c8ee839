package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn (kotlin.ranges); other parts add the members their files call. */
public final class RangeUtils {
    /** Cache of an icon the files build on first use (null until then). */
    public static ImageVector inventoryIcon;
    /** Cache of an icon the files build on first use (null until then). */
    public static ImageVector gridViewIcon;
    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** compose ui-util lerp(start, stop, fraction) (MathUtil.lerpFloat). */
    public static float lerp(float start, float stop, float fraction) {
        return MathUtil.lerpFloat(start, stop, fraction);
    }

    public static int coerceInInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceInLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A step card's "when it next fires" label: NextFireLabel.NextPlanLabel for that step. */
    public static void StepIndicator(Plan plan, ConditionRequest step, UiModifier modifier, Composer composer, int changed) {
        NextFireLabel.NextPlanLabel(plan, (Line) step, modifier, (UiComposer) composer, changed);
    }

    /** The spec's dialog (UiSingletonPieces.SpecDialog), none while spec is null; onDismiss closes it. */
    public static void dialog(Action onDismiss, DialogSpec spec, Composer composer, int changed) {
        UiSingletonPieces.SpecDialog(onDismiss, spec, composer.real, changed);
    }
}
