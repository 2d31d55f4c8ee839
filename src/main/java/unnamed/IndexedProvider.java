/*
 * Looks up a ListEntry by its integer position.
 */
package unnamed;

public interface IndexedProvider {
    ListEntry get(int index);
}
