package unnamed;

/** Kind 2: a text field's change handler that hands the new text to the form's callback (the contact-event label). */
public final class ReminderLambda implements cp1 {
    public final cp1 onChange;
    public final byte kind;

    public ReminderLambda(cp1 onChange, byte kind) {
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Object f(Object text) {
        return onChange.invoke(text);
    }
}
