/*
 * Steps of Kotlin data-class methods. hashInt adds a value's hash and then multiplies, so
 * hashInt(5, 1, 31) = (1 + 5) * 31 = 186. concat3 and concat5 join their arguments' string forms,
 * writing null as "null".
 */
package unnamed;

/**
 * Pieces of a data class hashCode and toString.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String concat3(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }
}
