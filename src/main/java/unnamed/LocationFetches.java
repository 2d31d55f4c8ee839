/*
 * Runs two suspendable location fetches as step machines, each keeping its step number and the
 * values it still needs in a frame so that a suspended call can resume where it stopped. fetch
 * builds the cache key, calls the given three-argument fetch with the coordinates, then hands the
 * key and data to LocationDataRepository.keep with no location. fetchForCurrentLocation first
 * calls locate and turns the Location it gets into a GeoPoint. It then calls fetch with those
 * coordinates and hands the result to keep under "current" with that point.
 */
package unnamed;

import android.location.Location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * LocationDataRepository's two fetches as suspend functions running through their own frames:
 * CoroutineContinuation (fetch) and SuspendContinuation7 (fetchForCurrentLocation).
 */
final class LocationFetches {
    private LocationFetches() {
    }

    /** The data at the coordinates ([fetch]), kept under their key; only the key outlives the fetch, so the entry keeps no place. */
    @SuppressWarnings("unchecked")
    static Object fetch(double latitude, double longitude, Object fetch, Continuation<Object> completion) {
        CoroutineContinuation frame;
        // A frame whose resumeState has the sign bit set is being resumed, so the bit is cleared
        // and the same frame is reused; any other completion gets a new frame that wraps it. For
        // example, resumeState 0x80000001 becomes 1, so the switch takes case 1.
        if (completion instanceof CoroutineContinuation && (((CoroutineContinuation) completion).resumeState & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineContinuation) completion;
            frame.resumeState -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineContinuation(LocationDataRepository.INSTANCE, (ContinuationImpl) completion);
        }
        Object data;
        switch (frame.resumeState) {
            case 0:
                jt1.W(frame.result);
                // The key goes into the frame before the call, because a local would be lost if
                // fetch suspends.
                frame.key = LocationDataRepository.cacheKey(latitude, longitude);
                // The state is set to 1 before the call, so a resumption lands in case 1 and reads
                // the data from frame.result.
                frame.resumeState = 1;
                data = ((Function3<Object, Object, Object, Object>) fetch).invoke(latitude, longitude, frame);
                // On suspension the marker is passed up the stack, and keep runs only when the
                // frame is resumed.
                if (data == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return data;
                }
                break;
            case 1:
                jt1.W(frame.result);
                data = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return LocationDataRepository.keep(frame.key, data, null);
    }

    /** The data where the device is ([locate], then [fetch]), kept under "current" with where it was read. */
    @SuppressWarnings("unchecked")
    static Object fetchForCurrentLocation(Object locate, Object fetch, Continuation<Object> completion) {
        SuspendContinuation7 frame;
        if (completion instanceof SuspendContinuation7 && (((SuspendContinuation7) completion).resultState & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation7) completion;
            frame.resultState -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation7(LocationDataRepository.INSTANCE, (ContinuationImpl) completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object found;
        switch (frame.resultState) {
            case 0:
                jt1.W(frame.result);
                // fetch is parked in the frame because locate may suspend; case 1 restores it from
                // there.
                frame.collector = fetch;
                frame.resultState = 1;
                found = ((Function1<Object, Object>) locate).invoke(frame);
                if (found == suspended) {
                    return found;
                }
                break;
            case 1:
                jt1.W(frame.result);
                fetch = frame.collector;
                found = frame.result;
                break;
            case 2:
                jt1.W(frame.result);
                // State 2 means fetch suspended. Its data is in frame.result, and the point was
                // saved in frame.location before the call.
                return LocationDataRepository.keep("current", frame.result, frame.location);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Location here = (Location) found;
        // A null Location from locate ends the call with an exception before fetch is ever
        // invoked.
        if (here == null) {
            throw new IllegalStateException("no current location");
        }
        GeoPoint location = new GeoPoint(here.getLatitude(), here.getLongitude());
        // collector is no longer needed once fetch is restored. The point is saved so that case 2
        // can pass it to keep after a suspension.
        frame.collector = null;
        frame.location = location;
        frame.resultState = 2;
        Object data = ((Function3<Object, Object, Object, Object>) fetch).invoke(here.getLatitude(), here.getLongitude(), frame);
        if (data == suspended) {
            return data;
        }
        return LocationDataRepository.keep("current", data, location);
    }
}
