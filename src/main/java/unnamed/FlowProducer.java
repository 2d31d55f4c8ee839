package unnamed;

/**
 * A state read as a producer (the `{ state.value }` lambdas). Kind 4: the undo bar's countdown progress, the
 * animated float of ComposeHelpers.renderUndoSnackbar. SuspendBlock's kinds 1 and 3 are not written.
 */
public final class FlowProducer implements Action {
    public final Object state;
    public final byte kind;

    public FlowProducer(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 4) {
            return ((androidx.compose.runtime.State) this.state).getValue();
        }
        throw new UnsupportedOperationException("FlowProducer kind " + this.kind);
    }
}
