package unnamed;

/** An item of a plan step that is looked up by its id. */
public interface Entry {
    String id();
}
