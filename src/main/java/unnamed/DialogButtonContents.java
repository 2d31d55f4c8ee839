package unnamed;

/** The labels of a row of two text buttons: the leading one dismisses (Cancel), the trailing one confirms (Done). */
public final class DialogButtonContents {
    public static final ComposableHost leadingButtonContent = DialogContents.DISMISS_LABEL;
    public static final ComposableHost trailingButtonContent = DialogContents.CONFIRM_LABEL;

    private DialogButtonContents() {
    }
}
