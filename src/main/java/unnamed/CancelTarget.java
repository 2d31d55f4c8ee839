package unnamed;

/**
 * Something that finishes either by completing or by being cancelled.
 */
public interface CancelTarget {
    void complete();

    void onCancel();
}
