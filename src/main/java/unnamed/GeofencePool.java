package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The nearby-category geofences: around a fix, each category target's places (PlacesFetchContinuation) become
 * circles of the condition's radius, keyed "conditionId#placeId", inside an outer circle ("#outer") they all cover;
 * circles no longer wanted are removed from the backend and the new set is added. SuspendState is process's frame.
 */
public final class GeofencePool {
    public final PlacesRepository places;
    /** The circles registered by the last process, by key. */
    public final LinkedHashMap<String, PlaceCircle> registered = new LinkedHashMap<>();

    public GeofencePool(PlacesRepository places) {
        this.places = places;
    }

    public final Object process(GeofenceTargets update, GeoPoint location, GeofenceBackend backend, Continuation continuation) {
        SuspendState frame;
        if (continuation instanceof SuspendState && (((SuspendState) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (SuspendState) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendState(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.flags) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.stateA = update;
                frame.stateB = location;
                frame.stateE = backend;
                frame.list = new ArrayList(update.getPlaces());
                frame.cache = new LinkedHashMap();
                frame.index = 0;
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                // The outer circle ("#outer") spans what every category's answer covers for sure; leaving it fetches again.
                double covered = ((PlacesResult) result).getRadius();
                PlaceCircle outer = (PlaceCircle) frame.cache.get("#outer");
                frame.cache.put("#outer", new PlaceCircle("#outer", frame.stateB.latitude, frame.stateB.longitude, outer == null ? covered : Math.min(outer.radius, covered)));
                for (GeocodeResult place : ((PlacesResult) result).getPlaces()) {
                    PlaceQuery condition = frame.stateC.getCondition();
                    PlaceCircle circle = new PlaceCircle(condition.id + "#" + place.getGid(), place.getPoint().latitude, place.getPoint().longitude, condition.radiusMeters);
                    frame.stateD = circle;
                    frame.cache.put(circle.key, circle);
                }
                frame.index++;
                break;
            case 2:
            case 3:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (frame.flags <= 1) {
            // The next category's places, or on to the backend once all are in.
            if (frame.index < frame.list.size()) {
                frame.stateC = (CategoryTarget) frame.list.get(frame.index);
                PlaceQuery condition = frame.stateC.getCondition();
                frame.flags = 1;
                Object found = new PlacesFetchContinuation(places, condition.category, frame.stateB.latitude, frame.stateB.longitude, condition.searchRadiusMeters)
                        .invoke(CoroutineScopeKt.CoroutineScope(frame.getContext()), frame);
                return found == suspended ? suspended : process(null, null, null, resumeWith(frame, found));
            }
            frame.setA = new HashSet(registered.keySet());
            frame.setA.removeAll(frame.cache.keySet());
            frame.flags = 2;
            if (!frame.setA.isEmpty() && frame.stateE.removeGeofences(frame.setA, frame) == suspended) {
                return suspended;
            }
        }
        if (frame.flags == 2) {
            frame.flags = 3;
            List wanted = new ArrayList(frame.cache.values());
            if (!wanted.isEmpty() && frame.stateE.addGeofences(wanted, true, frame) == suspended) {
                return suspended;
            }
        }
        registered.clear();
        registered.putAll(frame.cache);
        return Unit.INSTANCE;
    }

    /** Marks frame as resumed with value, as its invokeSuspend does, for a call that did not suspend. */
    private static SuspendState resumeWith(SuspendState frame, Object value) {
        frame.result = value;
        frame.flags |= Integer.MIN_VALUE;
        return frame;
    }
}
