package unnamed;

/**
 * Computes the metrics of a window.
 */
public interface MetricsSource {
}
