/*
 * Answers firstState and secondState from fields filled by calling the superclass methods once,
 * right after super(formats) returns. Any override call made before that point returns null.
 */
package unnamed;

import java.util.ArrayList;

public final class StateHolder extends ConcatenatedFormatStructure {
    // Results of the superclass are computed once and reused.
    public final FirstState firstState;
    public final SecondState secondState;

    public StateHolder(ArrayList formats) {
        super(formats);
        this.firstState = super.firstState();
        this.secondState = super.secondState();
    }

    @Override
    public final FirstState firstState() {
        return this.firstState;
    }

    @Override
    public final SecondState secondState() {
        return this.secondState;
    }
}
