package unnamed;

import android.content.Context;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.List;

/** The gates a tick rule may tick off (ComposableBlock kind 18): every gate in every plan, in plan and step order. */
public final class GateOptions {
    public static List availableOptions(ToolUseSession session, Line step) {
        ArrayList options = new ArrayList();
        for (Object planItem : (List) PlanRepository.plansFlow.getValue()) {
            Plan plan = (Plan) planItem;
            for (Object stepItem : plan.steps) {
                Line line = (Line) stepItem;
                collect(line.condition, plan, line, options);
            }
        }
        return options;
    }

    private static void collect(StyleNode node, Plan plan, Line line, List out) {
        if (node == null) {
            return;
        }
        if (node instanceof WrapperNode) {
            out.add(new GateItem((WrapperNode) node, plan.planId, plan.planName, line.name));
            collect(((WrapperNode) node).child, plan, line, out);
        } else if (node instanceof NotNode) {
            collect(((NotNode) node).child, plan, line, out);
        } else if (node instanceof AllOfNode || node instanceof AnyOfNode) {
            for (Object child : node instanceof AllOfNode ? ((AllOfNode) node).children : ((AnyOfNode) node).children) {
                collect((StyleNode) child, plan, line, out);
            }
        }
    }

    /** Where the gate is: its step's name (gate_pick_where with the plan's name when withPlan). */
    public static String describe(Context context, GateItem option, boolean withPlan, boolean unused) {
        String step = option.stepName == null ? "" : option.stepName;
        return withPlan ? context.getString(R.string.gate_pick_where, option.planName, step) : step;
    }
}
