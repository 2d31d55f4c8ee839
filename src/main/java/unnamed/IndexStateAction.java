package unnamed;

import kotlin.Unit;

/** The mode card's edit (kind 3) and add (kind 14, index -1) buttons: the state names the card being edited. */
public final class IndexStateAction implements ActionCallback {
    public final int index;
    public final MutableState state;
    public final byte kind;

    public IndexStateAction(int index, MutableState state, byte kind) {
        this.index = index;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(index);
        return Unit.INSTANCE;
    }
}
