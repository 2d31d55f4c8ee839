package unnamed;

/**
 * The status changes of an onboarding item (ChatPayload), picked by kind: 11 skipped (its planning
 * session is dropped), 12 building (a starter turn runs), 13 building again in a new planning session
 * (a retry, whose old session is dropped).
 */
public final class StepSpec implements ValueMapper {
    public final byte kind;

    public StepSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object value) {
        ChatPayload item = (ChatPayload) value;
        switch (this.kind) {
            case 11:
                return item.copy(PayloadStatus.SKIPPED, null);
            case 12:
                return item.copy(PayloadStatus.BUILDING, item.sessionKey);
            default:
                return item.copy(PayloadStatus.BUILDING, null);
        }
    }
}
