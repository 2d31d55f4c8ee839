package unnamed;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlinx.serialization.json.JsonElement;
import androidx.compose.ui.text.AnnotatedString;
import kotlinx.serialization.json.JsonObject;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each constructor fixes kind (0 or 2; the chat stream's kind 3 is StreamCallback, the plan editor's kind 4 StepListContent,
 * material3's date-input kind 1 LibraryProcessorCallback) and spreads its arguments over the same fields in its
 * own order; map must cast each field by the assignment its constructor made. Kind 0 is the overlay editor's save
 * (AppStepActions builds it as the cp1 it hands on).
 */
public final class ProcessorCallback implements ValueMapper, cp1 { // also the build's cp1: the overlay editor holds kind 0 as one

    public final byte kind;

    public final Object primary;
    public final Object second;

    public final Object context;
    public final Object callback;

    public final Object first;
    public final Object third;

    public final Object fourth;

    public ProcessorCallback(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.kind = (byte) 2;
        this.second = mutableState;
        this.fourth = mutableState2;
        this.primary = mutableState3;
        this.context = mutableState4;
        this.first = mutableState5;
        this.third = mutableState6;
        this.callback = mutableState7;
    }

    public ProcessorCallback(String str, Context context2, kotlin.jvm.functions.Function1 valueMapper, cp1 valueMapper2, qp1 function2, v03 mutableState, v03 mutableState2) { // the overlay editor's types (AppStepActions)
        this.kind = (byte) 0;
        this.primary = str;
        this.context = context2;
        this.first = valueMapper;
        this.third = valueMapper2;
        this.callback = function2;
        this.second = mutableState;
        this.fourth = mutableState2;
    }

    @Override
    public Object f(Object value) {
        return map(value);
    }

    @Override
    public Object invoke(Object value) {
        return map(value);
    }

    @Override
    public Object map(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) this.primary;
                Context context2 = (Context) this.context;
                kotlin.jvm.functions.Function1 mapper = (kotlin.jvm.functions.Function1) this.first; // the types onOverlayConfirm takes
                cp1 mapper3 = (cp1) this.third;
                qp1 function2 = (qp1) this.callback;
                v03 mutableState = (v03) this.second;
                v03 mutableState2 = (v03) this.fourth;
                ContentBase fromSource = (ContentBase) obj;
                fromSource.getClass();
                // Called with an empty list as the last argument.
                AppStepActions.onOverlayConfirm(str, context2, mapper, mapper3, function2, mutableState, mutableState2, fromSource, EmptyList.INSTANCE); // processContent is the overlay editor's save
                return Unit.INSTANCE;
            default:
                MutableState mutableState5 = (MutableState) this.second;
                MutableState mutableState6 = (MutableState) this.fourth;
                MutableState mutableState7 = (MutableState) this.primary;
                MutableState mutableState8 = (MutableState) this.context;
                MutableState mutableState9 = (MutableState) this.first;
                MutableState mutableState10 = (MutableState) this.third;
                MutableState mutableState11 = (MutableState) this.callback;
                LocationResult location = (LocationResult) obj;
                // Fails with a NullPointerException on a null location before any state changes.
                location.getClass();
                GeoPoint geoPoint = location.point;
                // The point goes to this state first; mutableState5 receives the same point last,
                // after the flags and texts are set.
                mutableState6.setValue(geoPoint);
                mutableState7.setValue(Boolean.TRUE);
                mutableState8.setValue(location.name);
                mutableState9.setValue(location.address);
                mutableState10.setValue(location.details);
                mutableState11.setValue(Boolean.FALSE);
                mutableState5.setValue(geoPoint);
                return Unit.INSTANCE;
        }
    }
}
