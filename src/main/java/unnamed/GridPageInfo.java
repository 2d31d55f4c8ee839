/*
 * Adapts a LazyListState to PagingInfo by reading its current layout snapshot on every call: the
 * total item count, the last visible index, whether anything is visible, how many items fit in the
 * viewport, and the scroll index floored at zero. Nothing is cached, so each answer reflects the
 * layout at the moment of the call.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;

public final class GridPageInfo implements PagingInfo {
    public final LazyListState state;

    public GridPageInfo(LazyListState listScrollState) {
        this.state = listScrollState;
    }

    @Override
    public final int getPageCount() {
        return this.state.layoutInfo().itemCount;
    }

    @Override
    public final int getLastPosition() {
        // The last visible item's index is capped at itemCount - 1. Unlike getItemsPerPage, this
        // method does not check for an empty visible list first; hasItems reports that case.
        return Math.min(getPageCount() - 1, ((VisibleItem) CollectionUtils.last(this.state.layoutInfo().visibleItems)).index);
    }

    @Override
    public final boolean hasItems() {
        return !this.state.layoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int getItemsPerPage() {
        LazyListState state = this.state;
        if (state.layoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        LayoutSnapshot layoutInfo = state.layoutInfo();
        // the viewport size packs width in the high 32 bits and height in the low 32 bits
        int mainAxisSize = (int) (layoutInfo.orientation == ScrollOrientation.Vertical ? layoutInfo.viewportSize() & 4294967295L : layoutInfo.viewportSize() >> 32);
        int averageItemSize = RuleHelpers.averageItemSize(state.layoutInfo());
        // The viewport length along the scroll axis is divided by the average item size. For
        // example, 1000 / 300 gives 3. An average of 0, or a viewport shorter than one average
        // item (200 / 300 = 0), gives 1.
        if (averageItemSize == 0 || (mainAxisSize = mainAxisSize / averageItemSize) < 1) {
            return 1;
        }
        return mainAxisSize;
    }

    @Override
    public final int getStartOffset() {
        // A negative scroll index is reported as 0.
        return Math.max(0, this.state.scrollIndex());
    }
}
