package unnamed;

/** TextUpdateAction (a text field's onValueChange into its state) under ComposableBlock's name (its kinds 8 and 9). */
public final class TextStateSetter extends TextUpdateAction {
    public TextStateSetter(MutableState state, byte kind) {
        super(state, kind);
    }
}
