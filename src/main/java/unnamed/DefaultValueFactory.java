/*
 * A no-argument Action whose result depends on the kind byte fixed at construction. Depending on
 * kind it returns mutable states, boxed constants, kotlinx-datetime serializer objects, ktor enum
 * serializers, a main-looper Handler, a ktor Events or AttributeKey, a DefaultCache, an empty
 * ArrayList, Unit or null. Kinds that use new return a fresh object on every call.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.Unit;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;
import kotlinx.serialization.internal.EnumSerializer;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class DefaultValueFactory implements Action {
    public final byte kind;

    /**
     * Any byte outside 0 to 28 falls to the default branch and yields a new empty ArrayList, the
     * same as kind 28.
     */
    public DefaultValueFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return UiUtilKt.newMutableState(HomeUiKt.emptyTextFieldValue());
            case 1:
                return UiUtilKt.newMutableState(Boolean.FALSE);
            case 2:
                // Kinds 2 and 3 both box 0.0f, and kind 6 boxes 1.0f.
                return Float.valueOf(0.0f);
            case 3:
                return Float.valueOf(0.0f);
            case 4:
                // Kinds 4 and 5 return existing library objects (the serializer object and its
                // descriptor) rather than creating new ones.
                return kotlinx.datetime.serializers.DateTimeUnitSerializer.INSTANCE;
            case 5:
                return kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer.INSTANCE.getDescriptor();
            case 6:
                return Float.valueOf(1.0f);
            case 7:
                return UiUtilKt.newMutableState(Boolean.FALSE);
            case 8:
                return new io.ktor.util.AttributeKey("io.ktor.client.plugins.SaveBody");
            case 9:
                return unit;
            case 10:
                return unit;
            case 11:
                return Boolean.TRUE;
            case 12:
                // The Handler is bound to the main looper whichever thread calls invoke.
                return new Handler(Looper.getMainLooper());
            case 13:
                return unit;
            case 14:
                return null;
            case 15:
                return null;
            case 16:
                return unit;
            case 17:
                return new io.ktor.events.Events();
            case 18:
                return Boolean.FALSE;
            case 19:
                return null;
            case 20:
                return null;
            case 21:
                WeekDay[] values = WeekDay.values();
                values.getClass();
                // A new serializer over every WeekDay value, under the fully qualified enum name;
                // kind 22 does the same for Month.
                return new EnumSerializer("io.ktor.util.date.WeekDay", values);
            case 22:
                Month[] values2 = Month.values();
                values2.getClass();
                return new EnumSerializer("io.ktor.util.date.Month", values2);
            case 23:
                return UiUtilKt.newMutableState("");
            case 24:
                return unit;
            case 25:
                return unit;
            case 26:
                // Kind 26 never returns a value; it throws IllegalStateException every time it is
                // invoked.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 27:
                return new DefaultCache();
            case 28:
                return new ArrayList();
            default:
                return new ArrayList();
        }
    }
}
