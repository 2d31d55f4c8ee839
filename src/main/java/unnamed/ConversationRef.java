package unnamed;

/** The planner conversation's reference to PlannerViewModel.startNewConversation (ScreenRenderer kind 0, kind 4 here). */
public final class ConversationRef extends FunctionReferenceAdapter implements Action {
    public final byte kind;

    public ConversationRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((PlannerViewModel) this.receiver).startNewConversation();
        return kotlin.Unit.INSTANCE;
    }
}
