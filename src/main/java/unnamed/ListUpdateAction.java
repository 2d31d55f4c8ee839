/*
 * Places two lists of lazy-layout items during a placement pass. Kind 0 casts the items to
 * LazyLayoutItem and calls placeItems; any other kind casts them to LazyGridItem and calls place.
 * Both paths place primary items before secondary ones, pass the same forceUpdate flag, and keep
 * isPlacing on the context true only while items are placed.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ListUpdateAction implements ValueMapper {
    public final byte kind;

    public final MutableState2 state;
    public final ArrayList primaryItems;
    public final List secondaryItems;
    public final boolean forceUpdate;

    /**
     * kind picks the item type, so it must match what both lists hold, or the casts in map throw
     * ClassCastException.
     */
    public ListUpdateAction(MutableState2 state, ArrayList primaryItems, List secondaryItems, boolean forceUpdate, byte kind) {
        this.kind = kind;
        this.state = state;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public Object map(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                PlacementContext placement = (PlacementContext)obj;
                placement.isPlacing = true;

                for(Object item : this.primaryItems) {
                    ((LazyLayoutItem)item).placeItems(placement, this.forceUpdate);
                }

                for(Object item2 : this.secondaryItems) {
                    ((LazyLayoutItem)item2).placeItems(placement, this.forceUpdate);
                }

                placement.isPlacing = false;
                // The read result is discarded; only the call itself counts, made after placement
                // has finished.
                this.state.getValue();
                return unit;
            }
            default: {
                PlacementContext placement = (PlacementContext)obj;
                placement.isPlacing = true;

                for(Object item : this.primaryItems) {
                    ((LazyGridItem)item).place(placement, this.forceUpdate);
                }

                for(Object item2 : this.secondaryItems) {
                    ((LazyGridItem)item2).place(placement, this.forceUpdate);
                }

                placement.isPlacing = false;
                this.state.getValue();
                return unit;
            }
        }
    }
}
