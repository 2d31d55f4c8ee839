package unnamed;

/** Item kinds shown in the featured row. */
public abstract class FeaturedKind extends ItemKind {
}
