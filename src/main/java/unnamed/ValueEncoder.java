package unnamed;

/**
 * Where a StateProducer writes an updated value.
 */
public interface ValueEncoder {
}
