/*
 * A no-argument action whose behaviour kind picks from a single target object. It can return the
 * target or a value read from it, run a callback unless suppressed, or send a RemoteAction's
 * intent. It can also wrap a packed long or signal a holder, and any kind without a case creates a
 * LayoutInflater for a themed context. Any throwable from a branch is rethrown as it is, not
 * wrapped.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.inputmethod.BaseInputConnection;

import java.util.ArrayList;

public final class PayloadAction implements Action {
    public final byte kind;
    public final Object target;

    public PayloadAction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            // Kinds 0, 1, 3, 5, 8 to 10, 12, 13, 15 and 16 (library internals) stand in LibraryPayloadAction.
            switch (this.kind) {
                case 2:
                    return this.target;
                case 4:
                    // Uses only the first list element, so an empty list throws
                    // IndexOutOfBoundsException.
                    return ((ListSource) ((ArrayList) this.target).get(0)).produce();
                case 6:
                    return ((ValueHolder) this.target).value;
                case 7: {
                    CallbackNode node = (CallbackNode) this.target;
                    // The callback runs only while suppressedState reads false, and a null
                    // callback is skipped.
                    if (!(Boolean) node.suppressedState.getValue()) {
                        Action callback = node.callback;
                        if (callback != null) {
                            callback.run();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 11:
                    UiHelpers.sendIntent(((RemoteAction) this.target).getActionIntent());
                    return UnitValue.INSTANCE;
                case 14: {
                    long value = ((PackedLongSource) this.target).value();
                    return new PackedLong(value);
                }
                case 17: {
                    SignalHolder holder = (SignalHolder) this.target;
                    Object done = UnitValue.INSTANCE; // UnitValue.INSTANCE is kotlin.Unit
                    holder.signal.setValue(done);
                    return done;
                }
                default: {
                    ContextWrapper context = (androidx.appcompat.view.ContextThemeWrapper) this.target; // ThemedContext: appcompat's
                    // Takes the inflater from the application context, then clones it into the
                    // themed context so inflation uses that context.
                    return LayoutInflater.from(context.getBaseContext().getApplicationContext()).cloneInContext(context);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave this method unchanged even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
