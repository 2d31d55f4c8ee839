/*
 * Saves suspension state (a long slot, the last result and a label) for
 * ParkingWatcher.recordParkingSpot. When resumed, invokeSuspend stores the result and calls back
 * into that method with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public long J$0;
    public Object result;
    public int label;
    public final ParkingWatcher owner;

    public ContinuationWrapper2(ParkingWatcher owner, ContinuationImpl continuation0) {
        super(continuation0);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label, then re-enters with a fixed 0L; recordParkingSpot reads any
        // saved state from this object's fields.
        this.label |= 0x80000000;
        return this.owner.recordParkingSpot(0L, this);
    }
}
