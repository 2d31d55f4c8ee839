package unnamed;

/** The request an EventDelegate's event belongs to. */
public interface HttpSystem {
}
