package unnamed;

/** Another name of NodeList, Kotlin's buildList list. */
public final class BuilderList extends NodeList {
}
