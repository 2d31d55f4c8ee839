package unnamed;

/**
 * Steps of a data class hashCode: the running hash plus the next field's hash, times the
 * multiplier.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
