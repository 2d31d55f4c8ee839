package unnamed;

/** A card's content under the name some files give it; ContentBase is every content kind. */
public abstract class Node {
}
