package unnamed;

import kotlin.Unit;

/**
 * The condition forms' onValueChange/onCheckedChange callbacks that write each new value into their
 * state: the date-rule form's every-N text (kind 0), the weather form's use-my-location flag,
 * picked place, categories (16: a category to add or take away), rain flag and amount, temperature flag, comparison and value (14 to
 * 21), and the calendar form's calendar, title text, while-event flag, minutes text, location and
 * accepted flags (22 to 27); in LambdaDispatcher's forms the radius (9) and the height fields (22, 23).
 */
public final class StateSetter implements ValueMapper, Fn1, cp1 {
    public final MutableState2 state;
    public final byte kind;

    public StateSetter(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** The same over a state held under the MutableValue name (LambdaDispatcher's forms). */
    public StateSetter(MutableValue state, byte kind) {
        this((MutableState2) state, kind);
    }

    @Override
    public final Object map(Object value) {
        if (kind == 16) {
            // The weather form's category chips (ComposeContentLambda kind 23) hand on the category tapped: the
            // picked set is replaced by one with it added, or taken away when it was in.
            java.util.Set categories = new java.util.LinkedHashSet((java.util.Set) state.getValue());
            if (!categories.remove(value)) {
                categories.add(value);
            }
            value = categories;
        }
        state.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object f(Object value) {
        return map(value);
    }

    @Override
    public final Object invoke(Object value) {
        return map(value);
    }
}
