package unnamed;

/** Kind 0: an option chip's tap (ComposeContentLambda kind 0): the selection takes the chip's option. */
public final class OptionSelectLambda implements Action {
    public final Object option;
    public final AnimatedState selection;

    public OptionSelectLambda(Object option, AnimatedState selection, byte kind) {
        this.option = option;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        ((MutableState2) selection).setValue(option);
        return kotlin.Unit.INSTANCE;
    }
}
