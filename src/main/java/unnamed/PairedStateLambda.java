package unnamed;

import kotlin.Unit;

/**
 * Kind 4: the condition form's shortcut pick (ScreenContentFunction's picker): the shortcut's target (a card's or a
 * step's id) goes into first, its type (Gate or GateState) into second, the form's type.
 */
public final class PairedStateLambda implements ValueMapper {
    public final MutableState2 first;
    public final MutableState2 second;
    public final byte kind;

    public PairedStateLambda(MutableState2 first, MutableState2 second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        ConditionShortcut shortcut = (ConditionShortcut) value;
        first.setValue(shortcut.targetId);
        second.setValue(shortcut.type);
        return Unit.INSTANCE;
    }
}
