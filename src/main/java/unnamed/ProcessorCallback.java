package unnamed;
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
 * Each constructor fixes kind (0, 1, 2 or 4; the chat stream's kind 3 is StreamCallback) and spreads its arguments over the same fields in its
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

    public ProcessorCallback(List list, Plan parameter, DialogViewModel dialogViewModel, Context context2, CoroutineScope coroutineScope, SettingsState settingsState, ValueMapper valueMapper) {
        this.kind = (byte) 4;
        this.primary = list;
        this.third = parameter;
        this.callback = dialogViewModel;
        this.context = context2;
        this.second = coroutineScope;
        this.fourth = settingsState;
        this.first = valueMapper;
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
                Result2 recoveryResult = (Result2) obj;
                AnnotatedString annotated = recoveryResult.annotatedString;
                String str2 = annotated.text;
                String str3 = annotated.text;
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
            case 2:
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
            default:
                List list = (List) this.primary;
                Plan plan = (Plan) this.third;
                DialogViewModel viewModel = (DialogViewModel) this.callback;
                Context context3 = (Context) this.context;
                CoroutineScope scope  = (CoroutineScope) this.second;
                SettingsState settings = (SettingsState) this.fourth;
                ValueMapper mapper2Final = (ValueMapper) this.first;

                // Builds list items in a fixed order: missing capabilities, summary, empty
                // placeholder, one row per step, then the add button.
                androidx.compose.foundation.lazy.LazyListScope scope2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                scope2.getClass();
                // The missing-capabilities item appears only when the list has entries.
                if (!list.isEmpty()) {
                    MissingCapsBlock missingCapsBlock = new MissingCapsBlock(list, (byte) 1);
                    Scope.item(scope2, "missing-caps", new ComposableHost(-222837219, true, missingCapsBlock), 2);
                }
                List steps = plan.steps;
                // A summary is shown only for plans with two or more steps.
                if (steps.size() > 1) {
                    PlanSummaryBlock planSummaryBlock = new PlanSummaryBlock(plan, (byte) 1);
                    Scope.item(scope2, "plan-summary", new ComposableHost(-510997612, true, planSummaryBlock), 2);
                }
                // With no steps the placeholder is added and the step loop adds no rows.
                if (steps.isEmpty()) {
                    Scope.item(scope2, "empty", ComposeUiHelpers.emptyPlanContent, 2);
                }
                int size = steps.size();
                StepItemLambda stepItemLambda = new StepItemLambda(plan, (byte) 16);
                ItemRowLambda itemRowLambda = new ItemRowLambda(plan, viewModel, context3, scope, settings);
                Scope.items(scope2, size, stepItemLambda, new ComposableHost(-1093898485, true, itemRowLambda), 4);
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(viewModel, plan, context3, mapper2Final, (byte) 11);
                // The add-step item is always added, as the last item.
                Scope.item(scope2, "add-step", new ComposableHost(1186512834, true, lambdaDispatcher), 2);
                return Unit.INSTANCE;
        }
    }
}
