/*
 * Adapts PlannerViewModel.sendMessage to a two-argument callback: invoke casts the receiver to the
 * view model, casts the arguments to a String and a List, forwards them, and returns Kotlin's Unit
 * as its result.
 */
package unnamed;

import java.util.List;

/** A two-argument reference to a view model's method (RecordingPanel: PlannerViewModel.sendMessage, kind 0). */
public final class MessageLambda extends FunctionReferenceAdapter implements BiCallback {
    /**
     * Kept from construction; invoke does not branch on it.
     */
    public final byte kind;

    public MessageLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text, Object images) {
        ((PlannerViewModel) this.receiver).sendMessage((String) text, (List) images);
        return kotlin.Unit.INSTANCE;
    }
}
