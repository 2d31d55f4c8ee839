package unnamed;

import kotlin.Unit;

/** Kind 3: a count chip's click, which hands its choice to onSelect. */
public final class IntSelectLambda implements Action {
    public final IntCallback onSelect;
    public final int choice;
    public final byte kind;

    public IntSelectLambda(IntCallback onSelect, int choice, byte kind) {
        this.onSelect = onSelect;
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(choice);
        return Unit.INSTANCE;
    }
}
