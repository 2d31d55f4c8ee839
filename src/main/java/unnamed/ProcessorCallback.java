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
 * Each constructor fixes kind (0, 1 or 2; the chat stream's kind 3 is StreamCallback, the plan editor's kind 4 StepListContent) and spreads its arguments over the same fields in its
 * own order; map must cast each field by the assignment its constructor made.
 */
public final class ProcessorCallback implements ValueMapper {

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

    public ProcessorCallback(String str, Context context2, ValueMapper valueMapper, ValueMapper valueMapper2, Function2 function2, MutableState mutableState, MutableState mutableState2) {
        this.kind = (byte) 0;
        this.primary = str;
        this.context = context2;
        this.first = valueMapper;
        this.third = valueMapper2;
        this.callback = function2;
        this.second = mutableState;
        this.fourth = mutableState2;
    }

    public ProcessorCallback(Label label, MutableState mutableState, ValueMapper valueMapper, CalendarModel calendarModel, Locale locale, MessageFormatter messageFormatter, MutableState mutableState2) {
        this.kind = (byte) 1;
        this.primary = label;
        this.second = mutableState;
        this.first = valueMapper;
        this.context = calendarModel;
        this.third = locale;
        this.callback = messageFormatter;
        this.fourth = mutableState2;
    }

    @Override
    public Object map(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) this.primary;
                Context context2 = (Context) this.context;
                ValueMapper mapper = (ValueMapper) this.first;
                ValueMapper mapper3 = (ValueMapper) this.third;
                Function2 function2 = (Function2) this.callback;
                MutableState mutableState = (MutableState) this.second;
                MutableState mutableState2 = (MutableState) this.fourth;
                ContentBase fromSource = (ContentBase) obj;
                fromSource.getClass();
                // Called with an empty list as the last argument.
                MutableStateFlowFactory.processContent(str, context2, mapper, mapper3, function2, mutableState, mutableState2, fromSource, EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Label label = (Label) this.primary;
                MutableState mutableState3 = (MutableState) this.second;
                ValueMapper mapper4 = (ValueMapper) this.first;
                CalendarModel calendarModel = (CalendarModel) this.context;
                Locale locale = (Locale) this.third;
                MessageFormatter messageFormatter = (MessageFormatter) this.callback;
                MutableState mutableState4 = (MutableState) this.fourth;
                TextFieldValue recoveryResult = (TextFieldValue) obj;
                AnnotatedString annotated = recoveryResult.getAnnotatedString();
                String str2 = annotated.getText();
                String str3 = annotated.getText();
                // Input longer than the pattern is dropped silently, leaving every state
                // unchanged.
                if (str2.length() <= label.pattern.length()) {
                    int i = 0;
                    // Only digits are accepted as typed input.
                    while (i < str3.length()) {
                        char charAt = str3.charAt(i);
                        i++;
                        if (!Character.isDigit(charAt)) {
                            return Unit.INSTANCE;
                        }
                    }
                    // The value is stored before any parsing, so partial input stays visible.
                    mutableState4.setValue(recoveryResult);
                    String trimmed = StringUtils.trim(str3).toString();
                    // With a pattern of length 8, input "1203" is kept, the message is cleared and
                    // null is reported.
                    if (trimmed.length() == 0 || trimmed.length() < label.pattern.length()) {
                        mutableState3.setValue("");
                        mapper4.map(null);
                        return Unit.INSTANCE;
                    }
                    // Parsing runs only once the trimmed text reaches the pattern length.
                    ParsedDate parseDate = calendarModel.parseDate(trimmed, label.pattern, locale);
                    mutableState3.setValue(messageFormatter.format(parseDate, locale));
                    // Millis are reported only when the message is empty and parsing produced a
                    // date; otherwise null is reported.
                    mapper4.map(((CharSequence) mutableState3.getValue()).length() == 0 ? parseDate != null ? Long.valueOf(parseDate.utcTimeMillis) : null : null);
                    return Unit.INSTANCE;
                }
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
