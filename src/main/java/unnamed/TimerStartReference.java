/*
 * Lets a bound method be passed as a Function3: the superclass keeps the receiver and its
 * reflective metadata, and invoke casts the three arguments before calling it.
 */
package unnamed;

import com.example.plando.application.services.TimerService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Function references of arity 3; kind 2 is TimerService::start (key, delay, callback). */
public final class TimerStartReference extends FunctionReferenceBase implements Function3 {
    /**
     * Selects the target method, and only 2 is handled.
     */
    private final byte kind;

    public TimerStartReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key, Object delay, Object callback) {
        if (kind == 2) {
            // delay may be any Number and is narrowed with longValue, so an Integer 500 becomes
            // 500L; a key or callback of another type fails with ClassCastException.
            return ((TimerService) getBoundReceiver()).start((String) key, ((Number) delay).longValue(), (Function0) callback);
        }
        // Any other kind throws, with the kind named in the message.
        throw new IllegalStateException("TimerStartReference kind " + kind);
    }
}
