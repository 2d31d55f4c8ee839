/*
 * Interface that combines ValueMapper and PropertyBase and adds a keyed get and a reset.
 */
package unnamed;

public interface ValueSource2 extends ValueMapper, PropertyBase {
    Object get(Object key);

    void reset();
}
