/*
 * Reads a NumberState as a float on each getValue call and exposes the same state object through
 * getState.
 */
package unnamed;

public final class FloatStateHolder implements FloatSource, StateOwner {
    public final NumberState source;

    public FloatStateHolder(NumberState source) {
        this.source = source;
    }

    @Override
    public float getValue() {
        return ((Number) source.get()).floatValue();
    }

    @Override
    public boolean equals(Object other) {
        boolean matches = false;
        // Any object that is both a FloatSource and a StateOwner matches when its state equals
        // this source, not only another FloatStateHolder; hashCode uses the source's hash to stay
        // consistent with this.
        if (other instanceof FloatSource && other instanceof StateOwner sourceHolder) {
            ComposeBlock state = sourceHolder.getState();
            matches = this.source.equals(state);
        }
        return matches;
    }

    @Override
    public int hashCode() {
        ComposeBlock current = source;
        return current.hashCode()
                ;
    }

    @Override
    public ComposeBlock getState() {
        return source;
    }
}
