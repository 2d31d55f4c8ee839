package unnamed;

import kotlin.Unit;

/** Kind 27: the AI disclosure's terms checkbox (Util.composeAlertDetails): the state takes the checked value. */
public final class TermsCheckedChange implements cp1 {
    private final v03 state;

    public TermsCheckedChange(v03 state, byte kind) {
        this.state = state;
    }

    @Override
    public Object f(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
