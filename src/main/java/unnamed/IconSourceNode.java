package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Step and card functions around one action (span), by kind: 1 adds the action to a step; 0 is a
 * card merge for a re-planned action matched to an old one: a tracked card of the same type keeps
 * the old card, so its ticks and entries survive, any other card is the new one.
 */
public final class IconSourceNode implements Function1<Object, Object> {
    private final Span span;
    private final byte kind;

    public IconSourceNode(Span span, byte kind) {
        this.span = span;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            Line line = (Line) value;
            ArrayList spans = new ArrayList(line.spans);
            spans.add(span);
            return Line.copy(line, null, null, null, spans, 7);
        }
        ContentBase old = ParkingIconCache.contentOf(span);
        ContentBase card = (ContentBase) value;
        return old != null && old.getClass() == card.getClass() && ParkingIconCache.isTracked(old) ? old : card;
    }
}
