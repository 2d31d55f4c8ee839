package unnamed;

/** EmptyState's example actions: kind 2 shuffles the examples (the seed moves on), kind 6 shows them all. */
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
        } else {
            ((MutableState) target).setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
