package unnamed;

/**
 * Single-method mapping from one value to another.
 */
public interface ValueMapper extends mp1 {
    Object map(Object value);

}
