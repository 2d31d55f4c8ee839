package unnamed;

/** EnumSelectAction (the option row's click: state <- value) under this call site's name. */
public final class WindowSelectAction extends EnumSelectAction {
    public WindowSelectAction(UsageRange value, MutableState2 state, byte kind) {
        super(value, state, kind);
    }
}
