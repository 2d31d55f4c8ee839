package unnamed;

/**
 * What a StateProducer produces its state from.
 */
public interface EnableLifecycleWorkerUseCase {
}
