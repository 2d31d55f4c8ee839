/*
 * Interface for anything that can report its keys as a raw, untyped Set.
 */
package unnamed;

import java.util.Set;

public interface KeySource {
    Set getKeys();
}
