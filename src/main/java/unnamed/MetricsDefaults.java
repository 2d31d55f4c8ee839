package unnamed;

/** androidx.window's default metrics settings: the identity decorator. */
public final class MetricsDefaults {
    public static final MetricsDefaults instance = new MetricsDefaults();
    public static final MetricsDecorator decorator = new MetricsDecorator(null);

    private MetricsDefaults() {
    }
}
