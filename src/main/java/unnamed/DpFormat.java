package unnamed;

/**
 * Text of a Dp value as Compose prints it.
 */
public final class DpFormat {
    private DpFormat() {
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
