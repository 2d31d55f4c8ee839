package unnamed;

/** The option an option list shows as picked. */
public final class CallbackHelper {
    public final Object selected;

    public CallbackHelper(Object selected) {
        this.selected = selected;
    }
}
