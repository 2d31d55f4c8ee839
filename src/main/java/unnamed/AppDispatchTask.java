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
 * DispatchTask's app kinds whose pieces no file holds and that nothing builds, moved here from it
 * verbatim: 19 (a TrackingSettings' poke of PlaceTrackingService through ServiceTask) and the default
 * (IconLoading.loadIcon of an IconLoadTask). It stays out of the build.
 */
public final class AppDispatchTask implements Action {
    public final byte kind;
    public final Object target;

    public AppDispatchTask(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 19:
                    TrackingSettings trackingSettings = (TrackingSettings) target;
                    // The service is poked only when tracking is on and permission is granted. If
                    // no service instance exists, nothing happens.
                    if (trackingSettings.trackingEnabled && trackingSettings.permissionChecker.isGranted(true)) {
                        boolean running = PlaceTrackingService.running;
                        PlaceTrackingService placeTrackingService = PlaceTrackingService.instance;
                        if (placeTrackingService != null) {
                            ((Handler) PlaceTrackingService.store.getValue()).post(new ServiceTask(placeTrackingService, (byte) 3));
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    return IconLoading.loadIcon((IconLoadTask) target);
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
