package unnamed;

import java.util.ArrayList;

/** The condition picker's step helpers: the gates of a step's condition tree, and the list and calendar icons. */
public final class PlanHelpers {
    private PlanHelpers() {
    }

    /** The gates (WrapperNode) of the condition tree, in tree order; none for a step without conditions. */
    public static ArrayList flattenSteps(StyleNode steps) {
        ArrayList gates = new ArrayList();
        if (steps != null) {
            for (Object node : steps.flatten()) {
                if (node instanceof StepItem) {
                    gates.add(node);
                }
            }
        }
        return gates;
    }

    public static IconResource listIcon() {
        return BuildersKt.checklistIcon();
    }

    public static IconResource calendarIcon() {
        return BuildersKt.calendarIcon();
    }
}
