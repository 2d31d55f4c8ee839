package unnamed;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * Kind 0 receives a Map of results, other kinds a single Boolean. The value itself is not used.
 */
public final class ActivityResultHandler implements Transformer
{
    public final byte $$kind;
    public final Context context;
    public final Activity activity;
    public final ClockSource clock;
    public final MutableState2 firstState;
    public final MutableState2 secondState;

    public ActivityResultHandler(final Context context, final Activity activity, final ClockSource clock, final MutableState2 firstState, final MutableState2 secondState, final byte b) {
        this.$$kind = b;
        this.context = context;
        this.activity = activity;
        this.clock = clock;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object map(final Object o) {
        switch ($$kind) {
            case 0 :
                ((Map)o).getClass();
                PermissionScreen.onPermissionResult(context, activity, clock, firstState, secondState);
                return Unit.INSTANCE;
            default :
                ((Boolean)o).booleanValue();
                PermissionScreen.onPermissionResult(context, activity, clock, firstState, secondState);
                return Unit.INSTANCE;
        }
    }
}
