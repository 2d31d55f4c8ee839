package unnamed;

/** The plan actions' Edit (ScreenRenderer kind 3): closes the actions, then opens the plan (by its id) in the editor. */
public final class EditPlanAction implements ActionCallback {
    public final Action dismiss;
    public final ValueMapper edit;
    public final String planId;
    public final byte kind;

    public EditPlanAction(Action dismiss, ValueMapper edit, String planId, byte kind) {
        this.dismiss = dismiss;
        this.edit = edit;
        this.planId = planId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dismiss.invoke();
        edit.map(planId);
        return kotlin.Unit.INSTANCE;
    }
}
