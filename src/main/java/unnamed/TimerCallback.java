package unnamed;

import kotlin.Unit;

/**
 * What a StepGraphController timer runs when due (kind 22): only while its handle (filled into
 * handleRef when the timer started) is still the one timers holds for the key, it is dropped from
 * timers and the action gets the key.
 */
public final class TimerCallback implements Action {
    public final String key;
    public final StateBox handleRef;
    public final Callback action;
    public final byte kind;

    public TimerCallback(String key, StateBox handleRef, Callback action, byte kind) {
        this.key = key;
        this.handleRef = handleRef;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 22) {
            throw new IllegalStateException("TimerCallback kind " + kind);
        }
        if (StepGraphController.timers.remove(key, handleRef.value)) {
            action.invoke(key);
        }
        return Unit.INSTANCE;
    }
}
