/*
 * Typed access point returning CallHomeIconSource.empty as a set of int arrays.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets {

    public static Set<int[]> emptyIntArraySet() {
        return CallHomeIconSource.empty();
    }
}
