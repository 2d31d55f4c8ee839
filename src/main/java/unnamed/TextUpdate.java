package unnamed;

/** TextUpdateAction (a form text field's onValueChange: state <- text) under this call site's name. */
public final class TextUpdate extends TextUpdateAction {
    public TextUpdate(v03 state, byte kind) {
        super(state, kind);
    }
}
