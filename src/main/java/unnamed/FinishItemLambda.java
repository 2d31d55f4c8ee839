package unnamed;

/** Marks an onboarding item's plan as kept (saved). (MappingLambda's kind 10, moved.) */
public final class FinishItemLambda implements ValueMapper {
    public final Object receiver;
    public final byte kind;

    public FinishItemLambda(Object receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object map(Object obj) {
        PlanContent sessionHolder = (PlanContent) receiver;
        ChatPayload chatPayload = (ChatPayload) obj;
        chatPayload.getClass();
        return chatPayload.copy(new PlanContent(sessionHolder.plan, sessionHolder.neededCapabilities, true), chatPayload.sessionKey);
    }
}
