package unnamed;

import android.content.Context;

import kotlin.Unit;

/** An overlay card's route (its plan): the overlay goes, then the app opens on the route. */
public final class OverlayRouteLauncher implements Transformer {
    private final Context first;
    private final OverlayItem second;

    public OverlayRouteLauncher(Context first, OverlayItem second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object map(Object input) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        String route = (String) input;
        route.getClass();
        Context context = (Context) first;
        // The overlay is dismissed before the activity is launched for the route.
        OverlayManager.removeOverlay((OverlayItem) second, context);
        context.startActivity(PlannerUtils.createLaunchIntent(context, route));
        return unit;
    }
}
