/*
 * Sets the held state to the held category when invoked.
 */
package unnamed;

public final class SetValueTask implements Action {
    public final byte kind;
    public final Category category;
    public final MutableState2 state;

    public SetValueTask(Category category, MutableState2 state, byte b) {
        this.kind = b;
        this.category = category;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object done = UnitValue.INSTANCE;
        MutableState2 mutableState2 = this.state;
        Category category = this.category;
        // All three branches do the same thing, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                mutableState2.setValue(category);
                return done;
            case 1:
                mutableState2.setValue(category);
                return done;
            default:
                mutableState2.setValue(category);
                return done;
        }
    }
}
