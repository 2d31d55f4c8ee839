package unnamed;

/**
 * Describes the flow of values a StateProducer gives.
 */
public interface TypeDescriptor {
}
