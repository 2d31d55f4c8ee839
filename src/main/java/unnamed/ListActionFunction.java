package unnamed;

import java.util.List;

/** Kind 0: the distance slider's change handler: a slider position (a stop index) hands that stop's metres to onValue. */
public final class ListActionFunction implements cp1 {
    public final cp1 onValue;
    public final List stops;
    public final byte kind;

    public ListActionFunction(cp1 onValue, List stops, byte kind) {
        this.onValue = onValue;
        this.stops = stops;
        this.kind = kind;
    }

    @Override
    public Object f(Object position) {
        int index = Math.round(((Number) position).floatValue());
        index = Math.max(0, Math.min(stops.size() - 1, index));
        return onValue.invoke(stops.get(index));
    }
}
