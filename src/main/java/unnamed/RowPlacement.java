/*
 * Places a row's measured items left to right, centring each one vertically within the height
 * first and leaving the gap second between neighbours; returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

/** FlowMeasurePolicy's placement block for a row (moved from LayoutFunction's default kind). */
public final class RowPlacement implements ValueMapper {
    public final byte kind;
    public final Object payload;
    public final int first;
    public final int second;

    public RowPlacement(Object payload, int first, int second, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object map(Object value) {
        Object unit = Unit.INSTANCE;
        int second = this.second;
        int first = this.first;
        Object payload = this.payload;
        ArrayList items = (ArrayList) payload;
        ItemPlacer placer = (ItemPlacer) value;
        placer.getClass();
        Iterator it = items.iterator();
        int x = 0;
        while (it.hasNext()) {
            MeasuredItem measuredItem = (MeasuredItem) it.next();
            // With first 100 and an item height 40, y is 30; an item taller than first gets a
            // negative y, and integer division drops an odd half pixel.
            int y = (first - measuredItem.height) / 2;
            ItemPlacer.placeAt(placer, measuredItem, x, y);
            // An item of width 50 with second 8 starts the next item at 58.
            x += measuredItem.width + second;
        }
        return unit;
    }
}
