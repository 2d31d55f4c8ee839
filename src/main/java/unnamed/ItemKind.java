package unnamed;

/** The kind of a home item; the home groups items by the class of their kind. */
public abstract class ItemKind {
}
