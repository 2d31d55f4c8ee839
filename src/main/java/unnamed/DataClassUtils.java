/*
 * hashDouble adds Double.hashCode and then multiplies. builderWithLong starts a StringBuilder with
 * a prefix, a long and the next label, and appendClosing adds the last value and the suffix and
 * returns the text. Example: builderWithLong(7, "X(a=", ", b=") followed by appendClosing(builder,
 * 2, ")") gives "X(a=7, b=2)".
 */
package unnamed;

/**
 * Steps of data-class hashCode and toString.
 */
public final class DataClassUtils {
    private DataClassUtils() {
    }

    public static int hashDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static StringBuilder builderWithLong(long value, String prefix, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }

    public static String appendClosing(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** first + second (Kotlin's String.plus). */
    public static String concat(String first, String second) {
        return first + second;
    }
}
