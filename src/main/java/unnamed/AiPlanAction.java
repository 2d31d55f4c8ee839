package unnamed;

import android.content.Context;

/** The plan actions' "Ask the AI" (ScreenRenderer kind 3): closes the actions, then asks the planner about the plan (PlanEditActions kind 16). */
public final class AiPlanAction implements ActionCallback {
    public final Action dismiss;
    public final ValueMapper ask;
    public final Context context;
    public final Plan plan;
    public final byte kind;

    public AiPlanAction(Action dismiss, ValueMapper ask, Context context, Plan plan, byte kind) {
        this.dismiss = dismiss;
        this.ask = ask;
        this.context = context;
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dismiss.invoke();
        new PlanEditActions(ask, context, plan, (byte) 16).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
