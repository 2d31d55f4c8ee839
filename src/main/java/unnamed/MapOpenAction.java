/*
 * Either runs a supplied callback or opens an external map app with a geo URI for the point, and
 * does nothing when neither is present.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The weather card's tap (kind 28): the card's action (onNext) when it has one, else a map at the forecast's place. */
public final class MapOpenAction implements ActionCallback {
    public final Context context;
    public final GeoPoint location;
    public final ActionCallback onNext;
    public final byte kind;

    public MapOpenAction(Context context, GeoPoint location, ActionCallback onNext, byte kind) {
        this.context = context;
        this.location = location;
        this.onNext = onNext;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // onNext takes precedence, so the location is ignored whenever a callback is given.
        if (onNext != null) {
            onNext.invoke();
        } else if (location != null) {
            try {
                // A point at 48.1, 11.5 becomes geo:48.1,11.5, and NEW_TASK lets a context that is
                // not an activity start it.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + location.latitude + "," + location.longitude))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e) {
                // With no map app installed, the tap is only logged.
                android.util.Log.w("MapOpenAction", "no map app", e);
            }
        }
        return Unit.INSTANCE;
    }
}
