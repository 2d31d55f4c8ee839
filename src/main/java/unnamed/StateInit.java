package unnamed;

/** The initial value of a saved state, by kind: 1, a picture card's expanded flag (false). */
public final class StateInit implements Action {
    private final byte kind;

    public StateInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableState(Boolean.FALSE);
    }
}
