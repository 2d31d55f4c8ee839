package unnamed;

/** Something TaskRunner kind 22 refreshes. */
public interface Refreshable {
    void refresh();
}
