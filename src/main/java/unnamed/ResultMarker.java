package unnamed;

/** The outcome of a lookup. */
public interface ResultMarker {
}
