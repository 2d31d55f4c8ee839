package unnamed;

/** The job that runs a piece of content. */
public interface JobRef {
}
