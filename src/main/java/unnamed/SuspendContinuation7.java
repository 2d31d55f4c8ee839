package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl
{
    // The fetch lambda, which the frame keeps while the location is looked up (FlowSink is in no build file).
    public Object collector;
    public GeoPoint location;
    public Object result;
    public int resultState;
    // SuspendOwner is the build's LocationDataRepository; resume is its fetchForCurrentLocation.
    public final LocationDataRepository owner;

    public SuspendContinuation7(final LocationDataRepository owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of resultState, leaving the lower bits unchanged, before re-entering
        // owner.resume with this continuation.
        this.resultState |= Integer.MIN_VALUE;
        return LocationFetches.fetchForCurrentLocation(null, null, this);
    }
}
