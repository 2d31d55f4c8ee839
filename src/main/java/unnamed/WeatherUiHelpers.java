package unnamed;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

/** Shared helper statics (parts ADD theirs here). */
public final class WeatherUiHelpers {
    /** Cache of an icon the files build on first use (null until then). */
    public static IconResource tuneIcon;
    private WeatherUiHelpers() {
    }

    /** ServiceCompat.startForeground: the foreground service type is used from API 29. */
    public static void startForegroundCompat(Service service, int id, Notification notification, int type) {
        ServiceCompat.startForeground(service, id, notification, type);
    }

    /** The holder's semantics read again (ShieldIconCache.dismissNotifications). */
    public static void dismissNotifications(NotificationHolder holder) {
        ShieldIconCache.dismissNotifications(holder);
    }

    /** WindowCompat.setDecorFitsSystemWindows(window, decorFits) (edge-to-edge when false). */
    public static void setEdgeToEdge(android.view.Window window, boolean decorFits) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFits);
    }

    /**
     * A capability's "In the next screen" card in a surface (CapabilityContentLambda's default), under the permission request's
     * text (ContentLambda6 kind 18) and a blocked capability's body (CapabilityContentLambda kind 3).
     */
    public static final void ForecastIconRow(CapabilityCheck iconResource, ComposeModifier composeModifier, Composer composer, int changed) {
        composer.startRestartGroup(-1668123694);
        // 48 fixes the modifier slot, so skipping depends only on iconResource and bit 0.
        // UpdatedAgoLabel uses the same rule.
        int dirty = (composer.changedInt(iconResource.ordinal()) ? 4 : 2) | changed | 48;
        ComposeModifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposeModifier baseModifier = BaseModifier.INSTANCE;
            SurfaceLayout.surface(SizeModifiers.fillWidth(baseModifier, 1.0F), ((ShapeTokens) composer.consume(ShapeLocal.current)).mediumShape,
                    ((LocalDimens) composer.consume(LocalSpacing.local)).surfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(-648792531, new CapabilityContentLambda(iconResource, (byte) 4), composer), composer, 12582912, 120);
            usedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = composeModifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ValueUpdate(iconResource, usedModifier, changed, (byte) 2);
        }
    }
}
