package unnamed;

import kotlin.Unit;

/** Kind 9: the condition form's type pick (ScreenContentFunction's picker): the picked ConditionType becomes the form's type. */
public final class SnapshotStateLambda implements ValueMapper {
    public final MutableState2 state;
    public final byte kind;

    public SnapshotStateLambda(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
