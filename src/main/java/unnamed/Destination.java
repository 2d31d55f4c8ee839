package unnamed;

/** A place a NavigationHost opens (ActionTask kind 11); no file reads a member of it. */
public interface Destination {
}
