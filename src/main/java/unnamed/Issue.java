package unnamed;

/**
 * A problem reported back to the caller.
 */
public interface Issue {
}
