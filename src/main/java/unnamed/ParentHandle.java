package unnamed;

/** The handle a job keeps to its parent. */
public final class ParentHandle {
}
