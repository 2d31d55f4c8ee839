/*
 * Runs one of several small deferred actions, picked by a kind byte. Each kind casts the shared
 * target to the type that kind expects. The kind and target are fixed at construction, so a caller
 * must pair them correctly or invoke fails with a ClassCastException, which is rethrown unchanged.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonArray;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;

import com.example.plando.application.services.places.PlaceTrackingService;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask implements Action {
    public final byte kind;
    public final Object target;

    /**
     * Kinds 0 to 6, 8, 10 to 12, 15, 16, 20, 21 and 24 to 28 are in LibraryDispatchTask; the others are here.
     */
    public DispatchTask(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Any throwable, checked or not, leaves invoke as it was thrown; sneakyThrow only gets it
        // past the compiler's checked-exception rules.
        try {
            switch (kind) {
                case 7:
                    ((CallbackOwner) target).callback.invoke();
                    return Unit.INSTANCE;
                case 9:
                    return ((ValueBox) target).value;
                case 13:
                    return new BackCallbackHandle((OnBackCallbackRegistry) target);
                case 14:
                    ((AtomicBoolean) target).set(true);
                    return Unit.INSTANCE;
                case 17:
                    JsonArray jsonArray = (JsonArray) target;
                    // The JSON array is a List, so its size presizes the result; 10 is only the
                    // default handed to the helper.
                    ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(jsonArray, 10));
                    for (JsonElement jsonElement : (List<JsonElement>) jsonArray) {
                        ThreadLocal tickCollector = RuleSerializer.tickCollector;
                        // Each element must be a JSON object, and the decoded plans keep the
                        // array's order.
                        arrayList.add(RuleSerializer.decodePlan(JsonElements.asJsonObject(jsonElement)));
                    }
                    return arrayList;
                case 18:
                    // Wraps the plan from a single object in a one-element list, so callers get
                    // the same shape as kind 17.
                    return ArrayUtil.listOf(RuleSerializer.decodePlan((JsonObject) target));
                case 19:
                    TrackingSettings trackingSettings = (TrackingSettings) target;
                    // Thanks to short-circuit &&, isGranted is called only when tracking is
                    // enabled, and both checks must pass before the service is touched.
                    if (trackingSettings.trackingEnabled && trackingSettings.permissionChecker.isGranted(true)) {
                        boolean running = PlaceTrackingService.tracking;
                        PlaceTrackingService placeTrackingService = PlaceTrackingService.instance;
                        // With no live service instance, nothing is posted and the call still
                        // returns Unit.
                        if (placeTrackingService != null) {
                            ((Handler) PlaceTrackingService.store.getValue()).post(new ServiceTask(placeTrackingService, (byte) 3));
                        }
                    }
                    return Unit.INSTANCE;
                case 22:
                    IoUtils.closeQuietly((DataSource) target);
                    return Unit.INSTANCE;
                case 23:
                    IoUtils.closeQuietly((Closeable) ((Ref.ObjectRef) target).element);
                    return Unit.INSTANCE;
                // Listing these kinds explicitly makes them throw here instead of falling through
                // to the icon default.
                case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 8: case 10: case 11: case 12:
                case 15: case 16: case 20: case 21: case 24: case 25: case 26: case 27: case 28:
                    // These kinds are in LibraryDispatchTask, out of the build.
                    throw new IllegalArgumentException("DispatchTask kind " + kind);
                default:
                    // Every kind not named above is treated as an icon load, including 29 to 127
                    // and negative bytes.
                    return IconLoading.loadIcon((IconLoadTask) target);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
