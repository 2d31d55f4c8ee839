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
            case 14:
                ((DrawScope) obj).drawContent();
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
            case 25:
                ((Boolean) obj).getClass();
                return unit;
            // Kinds 6, 7, 11 to 13, 15 to 18, 23, 24, 26, 28 and the rest are in LibraryFunctionSwitch,
            // 27 in AppFunctionSwitch.
            default:
                throw new IllegalArgumentException("FunctionSwitch kind " + b);
        }
    }
}
