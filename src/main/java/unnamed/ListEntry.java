package unnamed;

/** One entry of a list that a row shows. */
public interface ListEntry {
}
