package unnamed;

/** Something TaskRunner kind 20 closes. */
public interface ClosableHandle {
    void close();
}
