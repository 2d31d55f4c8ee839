package unnamed;

/**
 * EmptyState's example actions: kind 2 shuffles the examples (the seed moves on), kind 6 shows them all. PlannerComponents':
 * kind 7 closes the sharing dialog, kind 8 opens it, kind 10 folds or unfolds a step list.
 */
public final class ActionCallbackHolder implements ActionCallback {
    public final Object target;
    public final byte kind;

    public ActionCallbackHolder(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            ((ScrollPositionHolder) target).next();
        } else if (kind == 7) {
            ((MutableState) target).setValue(Boolean.FALSE);
        } else if (kind == 10) {
            ((MutableState) target).setValue(!((Boolean) ((MutableState) target).getValue()));
        } else {
            ((MutableState) target).setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
