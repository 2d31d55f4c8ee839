/*
 * Transformer subtype adding one method that maps a value.
 */
package unnamed;

public interface ValueMapper extends Transformer {
    Object map(Object value);

}
