package unnamed;

import kotlin.Unit;

/**
 * Click actions that flip a remembered boolean state: the edit
 * button (1), the home message dialog (11, shown only while true, so its dismiss hides it) and the
 * target picker (23), the countdown form's time-or-date switch (22), a web answer's report dialog (4 shows it, 5 dismisses it).
 */
public final class StateToggle implements ActionCallback, Fn0, ap1 {
    public final v03 state;
    public final byte kind;

    public StateToggle(v03 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Object b() {
        return invoke();
    }
}
