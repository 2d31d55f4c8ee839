/*
 * Continuation object for GeofencePool.process: resuming stores the incoming result and calls
 * process again through delegate, with null arguments and itself as continuation.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SuspendState extends ContinuationImpl {
    public ArrayList list;
    public Set items;
    public Set keys;
    public Ref.ObjectRef cursor;
    public int index;
    public Object result;
    public Map values;
    public Set setA;
    public Set setB;
    // FenceUpdate and FenceRequest are the build's GeofenceTargets and CategoryTarget.
    public GeofenceTargets stateA;
    public GeoPoint stateB;
    public CategoryTarget stateC;
    public PlaceCircle stateD;
    public GeofenceBackend stateE;
    public final GeofencePool delegate;
    public int flags;
    public LinkedHashMap cache;

    public SuspendState(GeofencePool pool, ContinuationImpl completion) {
        super(completion);
        this.delegate = pool;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing keeps the sign bit set across repeated resumes without disturbing the lower bits
        // of flags, and it is set before process is entered.
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.process(null, null, null, this);
    }
}
