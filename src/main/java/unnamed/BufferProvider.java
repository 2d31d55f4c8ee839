package unnamed;

/** Hands out reusable buffers and takes them back. */
public interface BufferProvider {
    Object createBuffer();

    void consume(Object buffer);

    void close();
}
