package unnamed;

/**
 * Something ScopeCancelTask can cancel.
 */
public interface nv3 {
    void c();
}
