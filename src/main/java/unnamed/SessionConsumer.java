package unnamed;

import kotlin.Unit;

/**
 * The new tick-off page's callbacks (ComposeLambdaBlock kind 3 over a card's tick-rules session): kind 0 takes the
 * gate made there, which the current rule (else the last) now ticks off and which the card hands to its step when
 * saved, and goes back to the card's form; kind 1 takes that gate when it applies from the start, which the session
 * keeps flagged (collectEntries then hands it on under a fresh id).
 */
public final class SessionConsumer implements ValueMapper {
    public final ToolUseSession session;
    public final byte kind;

    public SessionConsumer(ToolUseSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        WrapperNode gate = (WrapperNode) value;
        if (kind == 0) {
            ToolUseSession.register(session, gate, 4);
            session.setState(null);
        } else {
            session.flagged.put(gate.id, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
