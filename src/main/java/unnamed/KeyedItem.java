package unnamed;

/**
 * Contract for items that expose a string key through getKey.
 */
public interface KeyedItem {
    String getKey();
}
