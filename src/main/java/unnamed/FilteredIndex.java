/*
 * Walks the flattened items once at construction, keeping each item index the predicate accepts,
 * along with the layout owner.
 */
package unnamed;

import java.util.List;

/** Ids of the flattened items that the condition accepts. */
public final class FilteredIndex {
	public final LayoutOwner layout;

	public final IntSet selected;

	public FilteredIndex(LayoutItem layoutItem, Predicate condition) {
		this.layout = layoutItem.layout;

		List<LayoutItem> items = LayoutItem.flatten(4, layoutItem);

		// Sized to the item count, the most ids that can be selected.
		this.selected = new IntSet(items.size());

		for (int i = 0; i < items.size(); ++i) {
			LayoutItem item = (LayoutItem)items.get(i);
			int widgetId = item.index;

			if (condition.a((widgetId))) {
				this.selected.a(widgetId);
			}
		}
	}

}
