package unnamed;

/** A labelled confirm (kind 0, ComposeScreenContent kind 2): hands its choice on to the dialog's confirm. */
public final class WrapLambdas implements ValueMapper {
    private final ValueMapper confirm;
    private final byte kind;

    public WrapLambdas(ValueMapper confirm, byte kind) {
        this.confirm = confirm;
        this.kind = kind;
    }

    @Override
    public Object map(Object choice) {
        return confirm.map(choice);
    }
}
