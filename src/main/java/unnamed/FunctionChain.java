/*
 * Each add wraps the current chain, null at first, and the new mapper in a new ComposedMapper.
 */
package unnamed;

public final class FunctionChain {
    public ValueMapper chain;
    public ChainDelegate delegate;

    public final void add(ValueMapper cp) {
        ValueMapper previous = this.chain;
        this.chain = new ComposedMapper(previous, cp, ((byte)3));
    }
}
