package unnamed;

/** EnumSelectAction (the option row's click: state <- value) under this call site's name. */
public final class CategorySelectAction extends EnumSelectAction {
    public CategorySelectAction(Category value, MutableState2 state, byte kind) {
        super(value, state, kind);
    }
}
