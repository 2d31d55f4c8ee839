package unnamed;

/** A value that identifies something. */
public interface Identifiable {
}
