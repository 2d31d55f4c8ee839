package unnamed;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * FunctionSwitch's kind 27 (a NotificationHolder's notifications dismissed: NotificationHolder and
 * dismissNotifications, in AppShieldIconCache, exist in no file of the build), moved here from it
 * verbatim; nothing builds it. It stays out of the build.
 */
public final class AppFunctionSwitch implements Transformer {
    public final byte kind;

    public AppFunctionSwitch(byte b) {
        this.kind = b;
    }

    @Override
    public final Object map(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 27:
                InsetsProvider insetsProvider = (InsetsProvider) obj;
                insetsProvider.getClass();
                // Throws ClassCastException if the provider is not a NotificationHolder. The
                // notifications are dismissed after shown is cleared, and the case always returns
                // false.
                NotificationHolder notificationHolder = (NotificationHolder) insetsProvider;
                notificationHolder.shown = false;
                WeatherUiHelpers.dismissNotifications(notificationHolder);
                return Boolean.FALSE;
            default:
                throw new IllegalArgumentException("AppFunctionSwitch kind " + b);
        }
    }
}
