/*
 * A single mapper whose behaviour is fixed by caseIndex at construction. Each case casts its
 * argument to one expected type and then configures a builder in place, builds a value from it, or
 * reads a key from it. The cases cover Json settings, restoring lazy list and grid state from
 * saved integer lists, the Ktor JSON content type, datetime format pieces, and finding the hosting
 * Activity from a Compose context. An argument of another type throws ClassCastException, and
 * indices 16, 17, 25, 27 and 28 throw IllegalArgumentException.
 */
package unnamed;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.serialization.json.JsonBuilder;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.ContentType;
import io.ktor.http.HttpMessagePropertiesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.collections.EmptyList;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

public final class CaseDispatchFunction implements ValueMapper {
    /**
     * Selects the branch in map; any index without its own case treats the argument as an
     * HttpRequestBuilder.
     */
    public final byte caseIndex;

    public CaseDispatchFunction(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Constructor taking a default-argument marker; it ignores both arguments and always selects
     * case 8, which returns Unit.
     */
    public CaseDispatchFunction(int stubIndex, DefaultConstructorMarker stubUnused) {
        this.caseIndex = 8;
    }

    @Override
    public Object map(Object value) {
        switch (caseIndex) {
            case 0:
                JsonBuilder capabilitiesBuilder = (JsonBuilder) value;
                capabilitiesBuilder.getClass();
                // Turns on encoding of default values, skipping unknown keys, lenient parsing and
                // coercion of unsuitable input values, so decoding tolerates extra or malformed
                // fields.
                capabilitiesBuilder.setEncodeDefaults(true);
                capabilitiesBuilder.setIgnoreUnknownKeys(true);
                capabilitiesBuilder.setLenient(true);
                capabilitiesBuilder.setCoerceInputValues(true);
                return Unit.INSTANCE;
            case 1:
                SemanticsPropertyReceiver visibility = (SemanticsPropertyReceiver) value;
                return Unit.INSTANCE;
            case 2:
                List values = (List) value;
                // Restores a grid state from a two-element saved list: element 0 is the first
                // visible item index and element 1 its scroll offset, so [12, 40] gives
                // LazyGridState(12, 40).
                return new LazyGridState(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
            // Cases 3, 4 and 5 only check that the argument is an Integer, and a null argument
            // throws; they then return a fixed empty list, -1 or null.
            case 3:
                ((Integer) value).getClass();
                return EmptyList.INSTANCE;
            case 4:
                ((Integer) value).getClass();
                return -1;
            case 5:
                ((Integer) value).getClass();
                return null;
            case 6:
                SemanticsPropertyReceiver unitVisibility = (SemanticsPropertyReceiver) value;
                return Unit.INSTANCE;
            case 7:
                List state = (List) value;
                // Uses the same two-element layout as case 2, rebuilt as a LazyListState.
                return new LazyListState(((Number) state.get(0)).intValue(), ((Number) state.get(1)).intValue());
            case 14:
                KeyedItem entry = (KeyedItem) value;
                entry.getClass();
                // KeyedItem's key is its getKey().
                return entry.getKey();
            case 15:
                OpenSourceLibrary selectionChange = (OpenSourceLibrary) value;
                selectionChange.getClass();
                // The library's id is its uniqueId.
                return selectionChange.uniqueId;
            case 8:
                BuilderScope object = (BuilderScope) value;
                return Unit.INSTANCE;
            case 9:
                Plan table = (Plan) value;
                table.getClass();
                return table.planId; // R8's table.key: a plan's key is its id
            case 10:
                Line line = (Line) value;
                line.getClass();
                return line.id; // R8's line.key: a step's key is its id
            case 13:
                MeasuredSize size = (MeasuredSize) value;
                return Unit.INSTANCE;
            case 26:
                io.ktor.serialization.Configuration fn = (io.ktor.serialization.Configuration) value; // R8's Configurer
                // Passes the configuration and Ktor's default Json to ConfigApplier.apply.
                fn.getClass();
                // R8's DefaultSettings.INSTANCE, a Json no file holds: ktor's default Json.
                ConfigApplier.apply(fn, io.ktor.serialization.kotlinx.json.JsonSupportKt.getDefaultJson());
                return Unit.INSTANCE;
            case 16: case 17: case 25: case 27: case 28:
                // These kinds are in LibraryFunction.
                throw new IllegalArgumentException("CaseDispatchFunction kind " + caseIndex);
            case 11:
                TextFieldValue result = (TextFieldValue) value;
                return Unit.INSTANCE;
            case 12:
                List measurable = (List) value;
                return Unit.INSTANCE;
            case 18:
                ComputeScope cs = (ComputeScope) value;
                CompositionLocal ctxKey = AndroidCompositionLocals_androidKt.getLocalContext();
                cs.getClass();
                // Walks down the ContextWrapper chain from the Compose local context until it
                // finds an Activity; a context that is not a wrapper, or a chain with no Activity,
                // yields null.
                for (Context baseContext = (Context) AppUiHelpersKt.currentValueOf(cs, ctxKey); baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
                    if (baseContext instanceof Activity) return (Activity) baseContext;
                }
                return null;
            case 19:
                DateTimeFormatBuilder region = (DateTimeFormatBuilder) value;
                region.getClass();
                // Cases 19 and 20 each add one literal separator character, lowercase or uppercase
                // T, to a datetime format.
                StreamReader2.literal(region, 't');
                return Unit.INSTANCE;
            case 20:
                DateTimeFormatBuilder separatorBuilder = (DateTimeFormatBuilder) value;
                separatorBuilder.getClass();
                StreamReader2.literal(separatorBuilder, 'T');
                return Unit.INSTANCE;
            case 21:
                DateTimeFormatBuilder.WithTime timeBuilder = (DateTimeFormatBuilder.WithTime) value;
                timeBuilder.getClass();
                return Unit.INSTANCE;
            case 22:
                DateTimeFormatBuilder.WithTime secondsBuilder = (DateTimeFormatBuilder.WithTime) value;
                secondsBuilder.getClass();
                // Builds a colon and zero-padded seconds, then an optional fraction built by case
                // 23, with an empty string as the alternative text.
                StreamReader2.literal(secondsBuilder, ':');
                secondsBuilder.second(Padding.ZERO);
                StreamReader2.optional(secondsBuilder, "", new CaseDispatchFunction((byte) 23));
                return Unit.INSTANCE;
            case 23:
                DateTimeFormatBuilder.WithTime fractionBuilder = (DateTimeFormatBuilder.WithTime) value;
                fractionBuilder.getClass();
                StreamReader2.literal(fractionBuilder, '.');
                // Writes a dot and one to nine fraction digits, for example ".5" or ".123456789".
                fractionBuilder.secondFraction(1, 9);
                return Unit.INSTANCE;
            case 24:
                JsonBuilder props = (JsonBuilder) value;
                props.getClass();
                // Only enables pretty-printed JSON output.
                props.setPrettyPrint(true);
                return Unit.INSTANCE;
            default:
                HttpRequestBuilder req = (HttpRequestBuilder) value;
                req.getClass();
                ContentType.Application.INSTANCE.getClass();
                // The fallback case marks the request body as application/json.
                HttpMessagePropertiesKt.contentType(req, ContentType.Application.INSTANCE.getJson());
                return Unit.INSTANCE;
        }
    }

}
