package unnamed;

/** Item kinds pinned with the top items. */
public abstract class HeaderKind extends ItemKind {
}
