/*
 * Keeps overlay bookkeeping in static, process-wide maps: views by id and pending removal
 * runnables by id, with two Handlers bound to the main looper. removeOverlay detaches an overlay's
 * view from the WindowManager and cancels any pending removal for the same id. flattenNodes
 * reduces a tree of dismiss policies to its TimedDuration leaves. delaysMillis holds 80, 300 and
 * 900 ms.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class OverlayManager {
    public static final LinkedHashMap viewsByKey = new LinkedHashMap();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final List delaysMillis = GeofenceTransitions.listOf(new Long[]{80L, 300L, 900L});
    public static final LinkedHashMap pendingRemovals = new LinkedHashMap();
    public static final Handler removeHandler = new Handler(Looper.getMainLooper());

    /**
     * Flattens depth-first into TimedDuration leaves, in child order. Any other node type yields
     * EmptyList.INSTANCE.
     */
    public static List flattenNodes(DismissPolicy timedNode) {
        if (timedNode instanceof TimedDuration) {
            return GeofenceTransitions.listOf(timedNode);
        }
        if (timedNode instanceof FallbackDismiss) {
            // Example: a FallbackDismiss holding TimedDuration a and a nested FallbackDismiss of
            // TimedDurations b and c yields [a, b, c].
            ArrayList children = ((FallbackDismiss) timedNode).options;
            ArrayList arrayList = new ArrayList();
            int size = children.size();
            int i = 0;
            while (i < size) {
                Object child = children.get(i);
                i++;
                CollectionOps.addAllTo(arrayList, flattenNodes((DismissPolicy) child));
            }
            return arrayList;
        }
        return EmptyList.INSTANCE;
    }

    public static void removeOverlay(OverlayItem request, Context context) {
        String str = request.id;
        // The view leaves the map first. If no view was registered under this id, nothing else
        // happens, and any runnable under that id stays pending.
        OverlayView overlayView = (OverlayView) viewsByKey.remove(str);
        if (overlayView != null) {
            try {
                // Any Throwable from removeView is swallowed so that the pending runnable below is
                // still cancelled.
                getWindowManager(context).removeView(overlayView.view);
            } catch (Throwable ignored) {
            }
            Runnable runnable = (Runnable) pendingRemovals.remove(str);
            if (runnable != null) {
                removeHandler.removeCallbacks(runnable);
            }
        }
    }

    public static WindowManager getWindowManager(Context context) {
        // "window" is the standard window service name. A null result throws NullPointerException
        // before the cast.
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        return (WindowManager) systemService;
    }
}
