package unnamed;

import java.util.List;

/** The all-apps search field's Go: picks the first app of the results, if there is one. */
public final class ContinuationDispatchHelper implements Action {
    public final MutableState2 items;
    public final ValueMapper onSelect;

    public ContinuationDispatchHelper(MutableState2 items, ValueMapper onSelect) {
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        List results = (List) this.items.getValue();
        if (!results.isEmpty()) {
            this.onSelect.map(((AppEntry) results.get(0)).packageName);
        }
        return kotlin.Unit.INSTANCE;
    }
}
