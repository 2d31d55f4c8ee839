package unnamed;

/**
 * One of the two values a PairListener receives.
 */
public interface PairItem {
}
