/*
 * A StoreBase whose store is a ComputedValueHolder made from the given mapper.
 */
package unnamed;

public final class StoreHolder extends StoreBase {
    public final ComputedValueHolder store;

    public StoreHolder(ValueMapper valueMapper) {
        super(new ClockHolder((byte) 23));
        this.store = new ComputedValueHolder(valueMapper);
    }

    @Override
    public final ResultMapper getStore() {
        return this.store;
    }
}
