/*
 * Callback that stores its fixed index into a value state when invoked, returning Unit.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class SetValueAction implements ActionCallback {
    public final int index;
    public final ValueState state;

    public SetValueAction(int index, ValueState state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // read only so the card groups' holder is initialized
        List contents = ContentCards.contentGroups;
        // The int is boxed to an Integer before being set.
        Integer idx = this.index;
        this.state.setValue(idx);
        return Unit.INSTANCE;
    }
}
