/*
 * Abstract subtype of ContentItemBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractContentItem extends ContentItemBase {}
