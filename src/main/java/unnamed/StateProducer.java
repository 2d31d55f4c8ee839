package unnamed;

/**
 * Three operations that every implementing type must provide; none has a default body.
 */
public interface StateProducer {
    Object produce(EnableLifecycleWorkerUseCase enableLifecycleWorkerUseCase);

    TypeDescriptor getFlow();

    void update(ValueEncoder encoder, Object obj);
}
