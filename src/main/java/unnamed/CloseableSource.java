package unnamed;

/** A source of data that may need closing. */
public interface CloseableSource {
}
