package unnamed;

/** EnumSelectAction (the option row's click: state <- value) under this call site's name. */
public final class ScopeSelect extends EnumSelectAction {
    public ScopeSelect(AppScope value, v03 state, byte kind) {
        super(value, state, kind);
    }
}
