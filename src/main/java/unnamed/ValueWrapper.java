/*
 * A ValueWrapperBase that returns the StateHolder given at construction as its value.
 */
package unnamed;

public final class ValueWrapper extends ValueWrapperBase {
    public final StateHolder value;

    public ValueWrapper(StateHolder value) {
        this.value = value;
    }

    @Override
    public final StateHolder getValue() {
        return this.value;
    }
}
