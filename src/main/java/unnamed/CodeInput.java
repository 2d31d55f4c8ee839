package unnamed;

/** A mailed code's field (the account screen's sign-up confirmation, which DispatchLambda kind 22 fills): submit runs the form's Done. */
public final class CodeInput {
    public final Action onSubmit;

    public CodeInput(Action onSubmit) {
        this.onSubmit = onSubmit;
    }

    public static void submit(CodeInput input) {
        input.onSubmit.invoke();
    }
}
