package unnamed;

/** Clears a state (sets it to null): the saved spot's Undo once done (SpotFormSectionsLambda kind 15, ScreenRenderer kind 14). */
public final class StateClearAction implements ActionCallback {
    public final MutableState2 state;
    public final byte kind;

    public StateClearAction(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
