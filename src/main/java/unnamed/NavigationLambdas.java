package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import kotlin.Unit;

/**
 * The route card's taps (ComposeScreenContent kind 0): kind 5 its header, kind 29 its map. Both open the route to the
 * card's destination in the maps app (DeviceActionLauncher.openNavigation with the card's travel mode; a destination
 * without coordinates as a geo query for its address or label); kind 5 then runs onOpen.
 */
public final class NavigationLambdas implements Action {
    public final Context context;
    public final NavigationTimeContent target;
    public final Action onOpen;
    public final byte kind;

    public NavigationLambdas(Context context, NavigationTimeContent target, Action onOpen, byte kind) {
        this.context = context;
        this.target = target;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DestinationInfo destination = target.destination;
        GeoPoint point = destination.latLng;
        try {
            if (point != null) {
                DeviceActionLauncher.openNavigation(context, point.latitude, point.longitude, modeName(target.travelMode));
            } else {
                String query = destination.address != null ? destination.address : destination.label;
                if (query != null) {
                    context.startActivity(DeviceActionLauncher.buildViewIntent("geo:0,0?q=" + Uri.encode(query)));
                }
            }
        } catch (ActivityNotFoundException e) {
            Log.w("NavigationLambdas", "no maps app", e);
        }
        if (kind == 5 && onOpen != null) {
            onOpen.invoke();
        }
        return Unit.INSTANCE;
    }

    /** The maps app's name of a travel mode ("driving" for those it has no own name for). */
    private static String modeName(TravelMode mode) {
        if (mode == TravelMode.WALK) {
            return "walking";
        }
        if (mode == TravelMode.BICYCLE || mode == TravelMode.TWO_WHEELER) {
            return "bicycling";
        }
        return mode == TravelMode.TRANSIT ? "transit" : "driving";
    }
}
