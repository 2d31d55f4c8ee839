package unnamed;

/** The owner of a CloseableGroup's resources. */
public interface ResourceState {
}
