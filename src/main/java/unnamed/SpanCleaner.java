package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 11: when a gate opens again, the cards whose tick rules tick it start over for the next
 * round: a checklist is unticked and a timer goes back to idle. Other cards stay as they are.
 */
public final class SpanCleaner implements Function1<Object, Object> {
    private final String gateId;
    private final byte kind;

    public SpanCleaner(String gateId, byte kind) {
        this.gateId = gateId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ContentBase card = (ContentBase) value;
        boolean ticksGate = false;
        for (TaskResult rule : RuleHelpers.entriesOf(card)) {
            if (rule.gateIds.contains(gateId)) ticksGate = true;
        }
        if (!ticksGate) return card;
        if (card instanceof ChecklistContent) return ((ChecklistContent) card).uncheckAll();
        if (card instanceof SessionContent) {
            SessionContent session = (SessionContent) card;
            return new SessionContent(session.name, session.durationMillis, null, null, session.logActionId, session.ticks);
        }
        return card;
    }
}
