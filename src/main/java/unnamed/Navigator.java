package unnamed;

/** Moves between destinations. */
public interface Navigator {
}
