package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import androidx.core.content.ContextCompat;
import com.example.plando.application.services.places.PlaceTrackingService;

/** Starts the place tracking service. */
public final class AuthStatusChecker {
    private AuthStatusChecker() {
    }

    /** Starts PlaceTrackingService in the foreground; false when the system refuses the start. */
    public static boolean startService(Context context) {
        try {
            ContextCompat.startForegroundService(context, new Intent(context, PlaceTrackingService.class));
            return true;
        } catch (RuntimeException e) {
            Log.w("PlaceTracking", "place tracking not started", e);
            return false;
        }
    }

    /** The close icon ("Dismiss") of the planner's noticed card's dismiss button. */
    private static final ComposableHost dismissIcon = new ComposableHost(-1240205, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                UiIconsKt.uiIcon(zg.s(), androidx.compose.ui.res.StringResources_androidKt.stringResource(com.sepamo.app.R.string.action_dismiss, c, 0),
                        null, 0L, 12, c, 0);
                return kotlin.Unit.INSTANCE;
            });

    /** The planner's noticed card's dismiss (PlannerCalendarLambda kind 17): a material3 IconButton with the close icon. */
    public static void actionButton(ap1 onClick, androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        LayoutDefaults.iconButton(onClick, modifier, false, null, null, dismissIcon, (androidx.compose.runtime.Composer) composer, changed, 28);
    }

    /** The AI sharing settings' contacts icon (ComposeContentLambda kind 14). */
    public static IconResource sharingIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.ContactsKt.getContacts(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** A flow's completion step: hands value to callback. */
    public static Object invokeWith(Transformer callback, Object value, kotlin.coroutines.Continuation continuation) {
        return callback.map(value);
    }
}
