package unnamed;

import java.util.List;

import kotlin.Unit;

/** FlowMeasurePolicy's placement block when the items don't fit in a row: each item at x 0, stacked top down with spacing between. */
public final class StackPlacement implements ValueMapper {
    public final List items;
    public final int spacing;
    public final byte kind;

    public StackPlacement(List items, int spacing, byte kind) {
        this.items = items;
        this.spacing = spacing;
        this.kind = kind;
    }

    @Override
    public final Object map(Object value) {
        ItemPlacer placer = (ItemPlacer) value;
        int y = 0;
        for (Object item : items) {
            MeasuredItem measured = (MeasuredItem) item;
            ItemPlacer.placeAt(placer, measured, 0, y);
            y += measured.height + spacing;
        }
        return Unit.INSTANCE;
    }
}
