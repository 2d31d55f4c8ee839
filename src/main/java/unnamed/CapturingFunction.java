package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Result.Failure;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.example.plando.MainActivity;
import com.example.plando.application.PlandoApplication;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;

/**
 * What first to fourth hold depends on kind. Each case in map casts the slots back, so every
 * constructor must put each argument in the slot that its case reads.
 */
public final class CapturingFunction implements ValueMapper {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Slots are stored exactly as given, so the caller must pass them in the order its kind's case
     * reads.
     */
    public CapturingFunction(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object map(Object input) {
        byte kind = this.kind;
        // Kinds that only have side effects return the shared unit value.
        Object unit = UnitResult.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // each kind is a separate lambda body sharing the four captured values
        // (kinds 0, 1, 3, 4, 10, 11, 14 and 15 are in AppCapturingFunction, 2, 5, 7 to 9, 12 and 13 in
        // LibraryCapturingFunction, both out of the build; 6 and 16 are ResumeObserverEffect and
        // ConversationMerger, as the first commit's callers name them)
        switch (kind) {
            // Any kind without its own case, including unlisted values, runs this widget branch.
            default: {
                Context context = (Context) first;
                PlandoApplication application = (PlandoApplication) second;
                WidgetState widgetState = (WidgetState) third;
                AppWidgetProviderInfo appWidgetInfo = (AppWidgetProviderInfo) fourth;
                ((Context) input).getClass();
                int appWidgetId = widgetState.appWidgetId;
                HashMap wrappers = WidgetRegistry.wrappers;
                // Removing the holder from the registry means a cached view is reused at most once
                // for this widget id.
                WidgetViewHolder cached = (WidgetViewHolder) WidgetRegistry.widgets.remove(Integer.valueOf(appWidgetId));
                View widgetView;
                if (cached != null) {
                    MutableContextWrapper wrapper = cached.contextWrapper;
                    widgetView = cached.widgetView;
                    ViewParent parent = widgetView.getParent();
                    ViewGroup group;
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    } else {
                        group = null;
                    }
                    // A view can have only one parent, so it is detached before a new host adds
                    // it.
                    if (group != null) {
                        group.removeView(widgetView);
                    }
                    // Pointing the existing wrapper at the new context moves the reused view over
                    // without inflating it again.
                    wrapper.setBaseContext(context);
                    wrappers.put(appWidgetId, wrapper);
                } else {
                    MutableContextWrapper wrapper = new MutableContextWrapper(context);
                    AppWidgetHostView hostView = application.getAppWidgetHost()
                            .createView(new InflaterContextWrapper(wrapper), appWidgetId, appWidgetInfo);
                    hostView.setAppWidget(appWidgetId, appWidgetInfo);
                    // Both branches register the wrapper under the widget id.
                    wrappers.put(appWidgetId, wrapper);
                    widgetView = hostView;
                }
                return widgetView;
            }
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked throwables leave map without being
        // declared. The RuntimeException return type only lets callers write throw before the
        // call; the method never returns.
        throw (T) thrown;
    }
}
