package unnamed;

/** Item kinds pinned at the top. */
public abstract class TopKind extends ItemKind {
}
