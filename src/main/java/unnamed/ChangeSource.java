package unnamed;

/** Something whose changes a ChangeTracker follows. */
public interface ChangeSource {
}
