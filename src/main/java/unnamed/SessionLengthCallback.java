package unnamed;

import kotlin.Unit;

/**
 * The session length dialog's result (the callback SessionTimer built as CallbackLambda kind 8): a tick of
 * haptic feedback, the minutes handed to the card's handler in milliseconds (5 minutes gives 300000), and
 * only then the dialog hidden.
 */
public final class SessionLengthCallback implements ValueMapper {
    public final Receiver navigator;
    public final ValueMapper content;
    public final MutableState2 visible;

    public SessionLengthCallback(Receiver navigator, ValueMapper content, MutableState2 visible) {
        this.navigator = navigator;
        this.content = content;
        this.visible = visible;
    }

    @Override
    public final Object map(Object minutes) {
        ((Extensions) navigator).update(0);
        content.map((Long) minutes * 60000L);
        visible.setValue(false);
        return Unit.INSTANCE;
    }
}
