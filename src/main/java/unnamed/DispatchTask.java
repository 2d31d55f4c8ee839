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

/**
 * Runs one of a fixed set of deferred actions, picked by kind and applied to target. Each branch
 * casts target to the type it needs, so kind and target must be paired when built.
 */
public final class DispatchTask implements Action {
    public final byte kind;
    public final Object target;

    /**
     * Kinds 14 (an overlay marked closed) and 17 and 18 (the plans read from JSON) are here; the others
     * are in LibraryDispatchTask and AppDispatchTask.
     */
    public DispatchTask(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 14:
                    ((AtomicBoolean) target).set(true);
                    return Unit.INSTANCE;
                case 17:
                    JsonArray jsonArray = (JsonArray) target;
                    // The list is presized from the array's size, or 10 when the size is unknown.
                    ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(jsonArray, 10));
                    for (JsonElement jsonElement : (List<JsonElement>) jsonArray) {
                        ThreadLocal tickCollector = RuleSerializer.tickCollector;
                        arrayList.add(RuleSerializer.decodePlan(JsonElements.asJsonObject(jsonElement)));
                    }
                    return arrayList;
                case 18:
                    return ArrayUtil.listOf(RuleSerializer.decodePlan((JsonObject) target));
                default:
                    // Kinds 0 to 13, 15, 16 and 20 to 28 are in LibraryDispatchTask, 19 and the rest in AppDispatchTask.
                    throw new IllegalArgumentException("DispatchTask kind " + kind);
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as IOException from the zip reading, leave run() unchanged
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
