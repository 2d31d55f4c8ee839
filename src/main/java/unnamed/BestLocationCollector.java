/*
 * A flow collector that writes emitted values into a shared reference cell; the kind byte picks
 * between taking the first value and stopping, or keeping the most accurate location.
 */
package unnamed;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.location.Location;

public final class BestLocationCollector implements CoroutineScopeRef {
    public final byte kind;
    public final Ref.ObjectRef ref;

    public BestLocationCollector(Ref.ObjectRef ref, byte b) {
        this.kind = b;
        this.ref = ref;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte b = this.kind;
        Ref.ObjectRef ref = this.ref;
        switch (b) {
            case 0:
                // Kind 0 stores the first value and then aborts the flow with this collector as
                // owner, so collection ends after one element.
                ref.element = obj;
                throw new AbortFlowException(this);
            default:
                // keeps the location with the best accuracy seen so far
                Location location = (Location) obj;
                Location best = (Location) ref.element;
                // A lower accuracy value wins: a stored fix of 20 is replaced by a new fix of 5,
                // while a tie keeps the earlier one.
                if (best == null || location.getAccuracy() < best.getAccuracy()) {
                    ref.element = location;
                }
                return Unit.INSTANCE;
        }
    }
}
