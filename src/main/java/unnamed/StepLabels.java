package unnamed;

import android.content.Context;

/** The name the condition picker shows for a gate (MathUtil.conditionTypeLabel: its label, else its condition, else "Gate"). */
public final class StepLabels {
    private StepLabels() {
    }

    public static String labelOf(Context context, StepItem step) {
        return MathUtil.conditionTypeLabel(context, (WrapperNode) step);
    }
}
