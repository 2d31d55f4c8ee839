package unnamed;

/**
 * Base of records that subclasses add their fields to.
 */
public abstract class BaseRecord {
}
