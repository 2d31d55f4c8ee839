/*
 * Contract for a source that exposes a list of items, its current SelectionInfo and whether
 * selection is allowed.
 */
package unnamed;

import java.util.List;

public interface ItemsSource {
    boolean isSelectable();

    SelectionInfo getSelection();

    List items();
}
