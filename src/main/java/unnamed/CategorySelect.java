package unnamed;

/** EnumSelectAction (the option row's click: state <- value) under this call site's name. */
public final class CategorySelect extends EnumSelectAction {
    public CategorySelect(Category value, v03 state, byte kind) {
        super(value, state, kind);
    }
}
