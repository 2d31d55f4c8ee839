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
 * Selects one behaviour per kind. Each case casts its argument to the type that case expects, so
 * passing the wrong type for a kind throws ClassCastException.
 */
public final class FunctionSwitch implements Transformer {
    public final byte kind;

    public FunctionSwitch(byte b) {
        this.kind = b;
    }

    @Override
    public final Object map(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 2:
                ((androidx.compose.runtime.DisposableEffectScope) obj).getClass();
                return new ResetTask((byte) 1);
            case 3:
                FlagHolder flagHolder = (FlagHolder) obj;
                flagHolder.getClass();
                flagHolder.flag = true;
                return unit;
            case 4:
                CharSequence charSequence = (CharSequence) obj;
                charSequence.getClass();
                return Integer.valueOf(charSequence.length());
            case 5:
                FlagHolder flagHolder2 = (FlagHolder) obj;
                flagHolder2.getClass();
                flagHolder2.flag = true;
                return unit;
            case 6:
                Attachable attachable = (Attachable) obj;
                attachable.getClass();
                ConditionUtil.invalidateIfAttached(attachable);
                return unit;
            case 7:
                ((Attachable) obj).dispose();
                return unit;
            // Cases 8, 9, 15, 16 and 26 only cast their argument and return Unit. The cast still
            // rejects an argument of the wrong type.
            case 8:
                androidx.compose.ui.text.TextLayoutResult wordCursor = (androidx.compose.ui.text.TextLayoutResult) obj;
                return unit;
            case 9:
                androidx.compose.ui.text.TextLayoutResult wordCursor2 = (androidx.compose.ui.text.TextLayoutResult) obj;
                return unit;
            case 10:
                FlagHolder flagHolder3 = (FlagHolder) obj;
                flagHolder3.getClass();
                flagHolder3.flag = true;
                return unit;
            case 11:
                FunctionChain functionChain = (FunctionChain) obj;
                functionChain.getClass();
                functionChain.add(new StepSpec((byte) 4));
                // Queues kind 12 after the step, so the chain later calls this same class with a
                // Handler2.
                functionChain.add(new FunctionSwitch((byte) 12));
                return unit;
            case 12:
                Handler2 handler2 = (Handler2) obj;
                handler2.getClass();
                Util.setup(handler2);
                return unit;
            case 13:
                StyleBuilder styleBuilder = (StyleBuilder) obj;
                styleBuilder.getClass();
                styleBuilder.put(ComposeSetters.DEFAULT_SETTER, new ValueSetter(3, null));
                styleBuilder.put(TextStyles.DEFAULT_STYLE, new StyleSetter(2, null, (byte) 1));
                return unit;
            case 14:
                ((DrawScope) obj).drawContent();
                return unit;
            case 15:
                Dispatcher dispatcher = (Dispatcher) obj;
                return unit;
            case 16:
                Dispatcher dispatcher2 = (Dispatcher) obj;
                return unit;
            case 17:
                ComputeScope computeScope = (ComputeScope) obj;
                androidx.compose.runtime.CompositionLocal codec = LocalContext.current;
                computeScope.getClass();
                Object registry;
                // Devices that report the leanback feature get the default registry. All others
                // get the fallback registry.
                if (!((Context) AppUiHelpersKt.readLocal(computeScope, codec)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    registry = FallbackCodecs.registry;
                } else {
                    registry = DefaultCodecs.defaultRegistry;
                }
                return registry;
            case 18:
                FrameHelpers.update((Frame) obj, 0);
                return unit;
            case 19:
                CalendarEvent calendarEvent = (CalendarEvent) obj;
                String title = calendarEvent.title;
                String location = calendarEvent.location;
                // A null location becomes "" so the result always has exactly two entries. The
                // title is passed through unchanged.
                if (location == null) {
                    location = "";
                }
                return GeofenceTransitions.listOf(new String[]{title, location});
            case 20:
                Pair pair = (Pair) obj;
                pair.getClass();
                // True only when second is strictly greater than first, so equal values give
                // false. Both sides are compared as long, which drops any fractional part.
                return Boolean.valueOf(((Number) pair.getSecond()).longValue() > ((Number) pair.getFirst()).longValue());
            case 21:
                CapabilityCheck capabilityCheck = (CapabilityCheck) obj;
                capabilityCheck.getClass();
                return capabilityCheck.name();
            case 22:
                ((CapabilityCheck) obj).getClass();
                return unit;
            case 23:
                ((Lookup) obj).getClass();
                return unit;
            case 24:
                RequestBodyType requestBodyType = (RequestBodyType) obj;
                requestBodyType.getClass();
                return Integer.valueOf(requestBodyType.value.length());
            case 25:
                ((Boolean) obj).getClass();
                return unit;
            case 26:
                Frame frame = (Frame) obj;
                return unit;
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
            case 28:
                FrameHelpers.update((Frame) obj, 0);
                return unit;
            // Covers kind 29 and any other value. It updates the frame with 1, whereas kinds 18
            // and 28 pass 0.
            default:
                FrameHelpers.update((Frame) obj, 1);
                return unit;
        }
    }
}
