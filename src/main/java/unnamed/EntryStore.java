/*
 * Holds entries in a LinkedHashMap, which keeps insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryStore extends CloseableStore {

    public final LinkedHashMap entries = new LinkedHashMap();
}
