package unnamed;

/**
 * Fills an onboarding item with the first plan a batch turn (PlanOperations) added, with the batch's
 * needed capabilities; the item keeps the turn's planning session. (DispatchLambda's kind 27, moved.)
 */
public final class ImageItemLambda implements ValueMapper {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final byte kind;

    public ImageItemLambda(Object primary, Object secondary, Object tertiary, byte kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.kind = kind;
    }

    @Override
    public final Object map(Object obj) {
        AddPlan imageContent = (AddPlan) this.primary;
        PlanOutcome outcome = (PlanOutcome) this.secondary;
        String text = (String) this.tertiary;
        ChatPayload payload = (ChatPayload) obj;
        payload.getClass();
        return payload.copy(new PlanContent(imageContent.getPlan(), ((PlanOperations) outcome).getNotes(), false), text);
    }
}
