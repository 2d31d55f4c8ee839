/*
 * Adapts an Action into an ActionCallback whose invoke runs the delegate and shapes the return
 * value by mode. Most modes discard the delegate's result and return Unit. Modes 5, 6, 7, 16 and
 * 17 return Boolean.TRUE, mode 11 returns the delegate's list, and mode 22 returns the delegate's
 * number clamped into the range 0 to 1.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.Unit;

import android.app.Activity;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class DelegatingAction implements ActionCallback {
    public final byte mode;
    public final Action delegate;

    public DelegatingAction(Action delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * This constructor fixes mode at 29, which has no case of its own and so takes the default
     * branch.
     */
    public DelegatingAction(Activity activity, Action delegate) {
        this.mode = 29;
        this.delegate = delegate;
    }
    
    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Object defaultReturn = Unit.INSTANCE;
        Action delegate = this.delegate;
        switch (mode) {
            case 0: delegate.run(); return defaultReturn;
            case 1: delegate.run(); return defaultReturn;
            case 2: delegate.run(); return defaultReturn;
            case 3: delegate.run(); return defaultReturn;
            case 4: delegate.run(); return defaultReturn;
            case 8: delegate.run(); return defaultReturn;
            case 9: delegate.run(); return defaultReturn;
            case 11:
                try {
                    // the delegate may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List) delegate.run();
                } catch (SSLPeerUnverifiedException e) {
                    // A peer-verification failure becomes an empty list instead of reaching the
                    // caller.
                    return EmptyList.INSTANCE;
                }
            case 18: delegate.run(); return defaultReturn;
            case 19: delegate.run(); return defaultReturn;
            case 20: delegate.run(); return defaultReturn;
            case 21: delegate.run(); return defaultReturn;
            case 22:
                // The result must be a Number; for example 1.4 becomes 1.0 and -0.2 becomes 0.0,
                // while 0.5 passes through.
                float value = ((Number) delegate.run()).floatValue();
                if (value < 0.0f) { value = 0.0f; }
                if (value > 1.0f) { value = 1.0f; }
                return Float.valueOf(value);
            case 23: delegate.run(); return defaultReturn;
            case 24: delegate.run(); return defaultReturn;
            case 25: delegate.run(); return defaultReturn;
            case 26: delegate.run(); return defaultReturn;
            case 27: delegate.run(); return defaultReturn;
            case 28: delegate.run(); return defaultReturn;
            case 5: delegate.run(); return Boolean.TRUE;
            case 6: delegate.run(); return Boolean.TRUE;
            case 7: delegate.run(); return Boolean.TRUE;
            // Only this mode tolerates a null delegate; every other mode calls run on it directly.
            case 10: if (delegate != null) { delegate.run(); } return defaultReturn;
            case 12: delegate.run(); return defaultReturn;
            case 13: delegate.run(); return defaultReturn;
            case 14: delegate.run(); return defaultReturn;
            case 15: delegate.run(); return defaultReturn;
            case 16: delegate.run(); return Boolean.TRUE;
            case 17: delegate.run(); return Boolean.TRUE;
            // Modes with no case, including 29, run the delegate and return Unit.
            default: delegate.run(); return defaultReturn;
        }
    }
}
