package unnamed;

import kotlin.Unit;

/**
 * The condition forms' onValueChange/onCheckedChange callbacks that write each new value into their
 * state: the date-rule form's every-N text (kind 0), the weather form's use-my-location flag,
 * picked place, categories, rain flag and amount, temperature flag, comparison and value (14 to
 * 21), and the calendar form's calendar, title text, while-event flag, minutes text, location and
 * accepted flags (22 to 27).
 */
public final class StateSetter implements ValueMapper {
    public final MutableState2 state;
    public final byte kind;

    public StateSetter(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object map(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
