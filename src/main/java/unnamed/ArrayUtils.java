/*
 * Forwards calls to Kotlin's ArraysKt, with copyInto's parameters in a different order.
 */
package unnamed;

/**
 * Kotlin array helpers (ArraysKt).
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Offsets come first and arrays last; elements source[startIndex, endIndex) are copied to
     * destination from destinationOffset, which is returned.
     */
    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static java.util.List filterNotNull(Object[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }
}
