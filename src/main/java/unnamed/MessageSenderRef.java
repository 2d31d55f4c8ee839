package unnamed;

import java.util.Collections;

/**
 * The planner conversation's references to PlannerViewModel.sendMessage as a one-argument function (ScreenRenderer kind 0):
 * the text goes as the next turn, without pictures. Kind 0 is the empty conversation's (an example or the proposal tapped),
 * kind 1 the conversation's.
 */
public final class MessageSenderRef extends FunctionReferenceAdapter implements ValueMapper {
    public final byte kind;

    public MessageSenderRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object map(Object text) {
        ((PlannerViewModel) this.receiver).sendMessage((String) text, Collections.emptyList());
        return kotlin.Unit.INSTANCE;
    }
}
