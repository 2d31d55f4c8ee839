package unnamed;

/** TextUpdateAction (a form text field's onValueChange: state <- text) under the checklist form's title name. */
public final class FocusBlock extends TextUpdateAction {
    public FocusBlock(MutableState2 state, byte kind) {
        super(state, kind);
    }
}
