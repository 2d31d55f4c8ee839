/*
 * Read-only contract for a group with a title, ordinal, key and ids.
 */
package unnamed;

import java.util.List;

public interface KeyedGroup {
    String getTitle();
    int getOrdinal();
    List getIds();
    String getKey();
}
