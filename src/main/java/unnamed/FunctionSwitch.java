/*
 * One transformer class whose behavior is picked by the kind byte given at construction; map casts
 * its argument to the type that kind expects. Kinds cover building a task list from screen names,
 * choosing slide-and-fade transitions by screen depth, setting a flag holder's flag, string
 * lengths, calendar event search terms, comparing pair values, capability names and notification
 * dismissal. Several kinds only cast the argument and return Unit. Any kind without a case throws
 * IllegalArgumentException.
 */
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
            case 0:
                // Each string must be the name of a Screen constant, or valueOf throws
                // IllegalArgumentException.
                Iterable iterable = (List) obj;
                iterable.getClass();
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                for (String name : (Iterable<String>) iterable) {
                    arrayList.add(Screen.valueOf(name));
                }
                TaskList taskList = new TaskList();
                taskList.addAll(arrayList);
                return taskList;
            case 1:
                AnimatedContentTransitionScope screenPair = (AnimatedContentTransitionScope) obj;
                screenPair.getClass();
                Screen from = (Screen) screenPair.getInitialState();
                Screen to = (Screen) screenPair.getTargetState();
                // Depth per screen; a screen absent from this map counts as depth 0. For example,
                // HOME (0) to SETTINGS (3) gives i = 1, so the new screen slides in from the right
                // and the old one leaves to the left; SETTINGS back to HOME gives -1, which
                // mirrors that.
                Map m0 = EnumLookup.mapOf(new Pair(Screen.HISTORY, -3), new Pair(Screen.AI_HISTORY, -3), new Pair(Screen.AI_PLAN, -2), new Pair(Screen.PLAN_EDITOR, -2), new Pair(Screen.PLAN, -1), new Pair(Screen.HOME, 0), new Pair(Screen.ONBOARDING, 0), new Pair(Screen.MODE, 1), new Pair(Screen.REVIEW, 1), new Pair(Screen.SEARCH, 1), new Pair(Screen.DO, 2), new Pair(Screen.SETTINGS, 3), new Pair(Screen.PRIVACY, 4), new Pair(Screen.TERMS, 4), new Pair(Screen.LICENSES, 4), new Pair(Screen.SUBSCRIPTION, 4), new Pair(Screen.ACCOUNT, 4));
                Integer num = (Integer) m0.get(from);
                int intValue = num != null ? num.intValue() : 0;
                Integer num2 = (Integer) m0.get(to);
                // Moving to a screen of equal or higher depth slides forward, otherwise backward
                int i = (num2 != null ? num2.intValue() : 0) >= intValue ? 1 : -1;
                FiniteAnimationSpec enterTween = AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing());
                EnterTransition enter = EnterExitTransitionKt.slideInHorizontally(enterTween, (Function1<Integer, Integer>) width -> width * i)
                        .plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), 0.0F));
                // The exit slides over 220 ms but fades over 180 ms, so the fade finishes first.
                FiniteAnimationSpec exitTween = AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing());
                ExitTransition exit = EnterExitTransitionKt.slideOutHorizontally(exitTween, (Function1<Integer, Integer>) width -> -width * i)
                        .plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0F));
                return AnimatedContentKt.togetherWith(enter, exit);
            case 2:
                ((androidx.compose.runtime.DisposableEffectScope) obj).getClass();
                // A fresh ResetTask is returned as the disposable effect's result.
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
            case 14:
                ((DrawScope) obj).drawContent();
                return unit;
            case 15:
                Dispatcher dispatcher = (Dispatcher) obj;
                return unit;
            case 16:
                Dispatcher dispatcher2 = (Dispatcher) obj;
                return unit;
            case 19:
                CalendarEvent calendarEvent = (CalendarEvent) obj;
                // A null location becomes an empty string, so the list always holds two elements:
                // title, then location.
                String title = calendarEvent.title;
                String location = calendarEvent.location;
                if (location == null) {
                    location = "";
                }
                return GeofenceTransitions.listOf(new String[]{title, location});
            case 20:
                Pair pair = (Pair) obj;
                pair.getClass();
                // True only when the second number is strictly greater than the first, compared as
                // longs; equal values give false.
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
                // The provider must be a NotificationHolder or the cast throws ClassCastException.
                // The shown flag is cleared before notifications are dismissed, and the result is
                // always false.
                NotificationHolder notificationHolder = (NotificationHolder) insetsProvider;
                notificationHolder.shown = false;
                WeatherUiHelpers.dismissNotifications(notificationHolder);
                return Boolean.FALSE;
            // Kinds 6, 7, 11 to 13, 17, 18, 28 and the rest are in LibraryFunctionSwitch.
            default:
                throw new IllegalArgumentException("FunctionSwitch kind " + b);
        }
    }
}
