package unnamed;

/**
 * Shows a starter turn's outcome on its onboarding item, which keeps the turn's planning session:
 * kind 0 a proposed plan (PlanTurn), 1 the planner's question (PlanStepsTurn), 2 its answer (Answer).
 */
public final class OutcomeItemLambda implements ValueMapper {
    public final PlanOutcome outcome;
    public final String sessionKey;
    public final byte kind;

    public OutcomeItemLambda(PlanOutcome outcome, String sessionKey, byte kind) {
        this.outcome = outcome;
        this.sessionKey = sessionKey;
        this.kind = kind;
    }

    @Override
    public final Object map(Object value) {
        ChatPayload item = (ChatPayload) value;
        switch (this.kind) {
            case 0:
                PlanTurn turn = (PlanTurn) this.outcome;
                return item.copy(new PlanContent(turn.getPlan(), turn.getNeededCapabilities(), false), this.sessionKey);
            case 1:
                return item.copy(new MessageText(((PlanStepsTurn) this.outcome).question), this.sessionKey);
            default:
                return item.copy(new MessageText(((Answer) this.outcome).text), this.sessionKey);
        }
    }
}
