/*
 * On resumption, calls the owner's requestCurrentLocation again with this object and keeps the
 * value it resumes with in result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of [GeofenceRegistrar.requestCurrentLocation].
 */
public final class ResumableCall extends ContinuationImpl {
    public CallState scope;
    public Object result;
    public int label;
    public final GeofenceRegistrar owner;

    public ResumableCall(GeofenceRegistrar geofenceRegistrar, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = geofenceRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so it can be told apart
        // from a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestCurrentLocation(0L, this);
    }
}
