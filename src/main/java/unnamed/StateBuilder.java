/*
 * Action that assembles a ResolvedNode from captured values and Compose states and hands it to
 * filterSink. Each optional part is included only when its Boolean state is on and its input is
 * present. The parts are the destination, a temperature condition built from distanceFilterKm and
 * the ComparisonOp state, and a precipitation condition built from remainingCapacity. The node id
 * comes from the current node when it has one, and is otherwise a fresh random UUID. The static
 * helpers forward to Effects and to the Compose background modifier.
 */
package unnamed;
import kotlin.Unit;

import java.util.Set;

public final class StateBuilder implements Action {
    public final Double distanceFilterKm;
    public final ValueMapper filterSink;
    public final ResolvedNode resolvedNode;
    public final Integer remainingCapacity;
    public final MutableState2 captureNextStatusReason;
    public final MutableState2 cachedDestinationInfo;
    public final MutableState2 showForecast;
    public final MutableState2 filterDate;
    public final MutableState2 timeRange;
    public final MutableState2 pointOfInterest;
    public final MutableState2 applyFilter;
    public final MutableState2 imageFilter;

    public StateBuilder(Double distanceFilterKm,
                        ValueMapper filterSink,
                        ResolvedNode resolvedNode,
                        Integer remainingCapacity,
                        MutableState2 captureNextStatusReason,
                        MutableState2 cachedDestinationInfo,
                        MutableState2 showForecast,
                        MutableState2 filterDate,
                        MutableState2 timeRange,
                        MutableState2 pointOfInterest,
                        MutableState2 applyFilter,
                        MutableState2 imageFilter) {
        this.distanceFilterKm = distanceFilterKm;
        this.filterSink = filterSink;
        this.resolvedNode = resolvedNode;
        this.remainingCapacity = remainingCapacity;
        this.captureNextStatusReason = captureNextStatusReason;
        this.cachedDestinationInfo = cachedDestinationInfo;
        this.showForecast = showForecast;
        this.filterDate = filterDate;
        this.timeRange = timeRange;
        this.pointOfInterest = pointOfInterest;
        this.applyFilter = applyFilter;
        this.imageFilter = imageFilter;
    }

    /** The weather card holds its states as v03 (the same MutableState objects). */
    public StateBuilder(Double distanceFilterKm, ValueMapper filterSink, ResolvedNode resolvedNode, Integer remainingCapacity,
                        v03 captureNextStatusReason, v03 cachedDestinationInfo, v03 showForecast, v03 filterDate, v03 timeRange,
                        v03 pointOfInterest, v03 applyFilter, v03 imageFilter) {
        // Each argument is cast to MutableState2, so any other state type throws
        // ClassCastException here rather than later in invoke.
        this(distanceFilterKm, filterSink, resolvedNode, remainingCapacity, (MutableState2) captureNextStatusReason,
                (MutableState2) cachedDestinationInfo, (MutableState2) showForecast, (MutableState2) filterDate, (MutableState2) timeRange,
                (MutableState2) pointOfInterest, (MutableState2) applyFilter, (MutableState2) imageFilter);
    }

    @Override
    public final Object invoke() {
        // The Boolean casts unbox, so captureNextStatusReason, showForecast and imageFilter must
        // hold non-null Booleans, or invoke throws NullPointerException.
        boolean skipDestination = (Boolean) captureNextStatusReason.getValue();
        PrecipitationCondition countLimit = null;
        DestinationInfo destination;
        PlaceInfo placeInfo;
        // The destination is taken only when this flag is false and a place is cached; its
        // coordinates are copied into a new GeoPoint along with the name, address and description.
        if (!skipDestination && (placeInfo = (PlaceInfo) cachedDestinationInfo.getValue()) != null) {
            String name = placeInfo.name;
            GeoPoint location = placeInfo.location;
            double latitude = location.latitude;
            double longitude = location.longitude;
            GeoPoint point = new GeoPoint(latitude, longitude);
            String description = placeInfo.description;
            String address = placeInfo.address;
            destination = new DestinationInfo(point, name, address, description);
        } else {
            destination = null;
        }

        Double distance;
        TemperatureCondition mode;
        // Example: with showForecast true and distanceFilterKm 5.0, mode is a TemperatureCondition
        // of the selected ComparisonOp and 5.0; a null distance or a false flag gives null.
        if ((Boolean) showForecast.getValue() && (distance = this.distanceFilterKm) != null) {
            ComparisonOp selectedDistanceRadius = (ComparisonOp) filterDate.getValue();
            double days = distance;
            mode = new TemperatureCondition(selectedDistanceRadius, days);
        } else {
            mode = null;
        }

        ResolvedNode current = this.resolvedNode;
        String sourceId;
        // An existing node's id is kept, so an edited node retains its identity; a node without
        // one gets a fresh UUID.
        if (current == null || (sourceId = current.id) == null) {
            sourceId = FragmentStateUtil.randomUuid();
        }
        Phase phase = (Phase) timeRange.getValue();
        ForecastSpan span = (ForecastSpan) pointOfInterest.getValue();
        // Phase, span and event types are passed through as read from their states, null included.
        Set eventTypes = (Set) this.applyFilter.getValue();

        // countLimit stays null unless imageFilter is true and remainingCapacity is non-null.
        if ((Boolean) imageFilter.getValue()) {
            Integer capacity = this.remainingCapacity;
            if (capacity != null) {
                int intValue = capacity;
                countLimit = new PrecipitationCondition(intValue);
            }
        }

        ResolvedNode node = new ResolvedNode(sourceId, destination, phase, span, eventTypes, mode, countLimit);
        // filterSink receives one new node per invoke.
        filterSink.invoke(node);
        return Unit.INSTANCE;
    }

    /** rememberCoroutineScope's scope, for the caller to remember; see Effects. */
    public static kotlinx.coroutines.CoroutineScope rememberScope(androidx.compose.runtime.Composer composer) {
        return Effects.rememberScope(composer);
    }

    public static void launchedEffect(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        // These helpers only reorder arguments for Effects; keys and blocks are passed on
        // unchanged.
        Effects.launchedEffect(block, composer, key);
    }

    public static void launchedEffectForKeys(Object key1, Object key2, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** Modifier.background(brush, shape). */
    public static <T extends androidx.compose.ui.Modifier> T background(androidx.compose.ui.Modifier m, androidx.compose.ui.graphics.Brush brush, androidx.compose.ui.graphics.Shape shape, int mask) {
        // The mask argument is ignored and alpha is fixed at 1f; the modifier is unwrapped for the
        // Compose call and the result is wrapped again.
        return UiModifiers.wrap(androidx.compose.foundation.BackgroundKt.background(UiModifiers.unwrap(m), brush, shape, 1f));
    }
}
