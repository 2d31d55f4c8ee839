package unnamed;

/** Base of content items. */
public abstract class ContentItemBase {
}
