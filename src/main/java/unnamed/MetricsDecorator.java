package unnamed;

/** The decorator androidx.window applies to its metrics calculator; helper is what it hands the calculator (none here). */
public final class MetricsDecorator {
    public final Object helper;

    public MetricsDecorator(Object helper) {
        this.helper = helper;
    }
}
