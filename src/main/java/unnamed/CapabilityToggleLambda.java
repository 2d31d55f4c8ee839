package unnamed;

/** Kind 0: a capability chip's tap (ComposeContentLambda kind 6): the callback gets the chip's capability. */
public final class CapabilityToggleLambda implements Action {
    public final Transformer onSelect;
    public final CapabilityCheck check;

    public CapabilityToggleLambda(Transformer onSelect, CapabilityCheck check, byte kind) {
        this.onSelect = onSelect;
        this.check = check;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(check);
        return kotlin.Unit.INSTANCE;
    }
}
