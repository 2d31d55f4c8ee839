package unnamed;

/** EnumSelectAction (the option row's click: state <- value) under this call site's name. */
public final class CategorySelectAction extends EnumSelectAction {
    public CategorySelectAction(Category value, MutableState2 state, byte kind) {
        super(value, state, kind);
    }

    /** The same over a place category (the near-a-place form's radio rows, ComposableBlock kind 4). */
    public CategorySelectAction(PlaceId value, StateValue state, byte kind) {
        super(value, (ReadableState) state, kind);
    }
}
