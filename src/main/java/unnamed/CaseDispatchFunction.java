package unnamed;
import kotlinx.datetime.format.Padding;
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

/**
 * One mapper whose behaviour is chosen by caseIndex. Indices without their own case fall to
 * default and set a JSON content type.
 */
public final class CaseDispatchFunction implements ValueMapper {
    public final byte caseIndex;

    public CaseDispatchFunction(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * This constructor always selects case 8 and ignores its arguments.
     */
    public CaseDispatchFunction(int stubIndex, DefaultConstructorMarker stubUnused) {
        this.caseIndex = 8;
    }

    @Override
    public Object map(Object value) {
        switch (caseIndex) {
            case 0:
                ComposeErrorsHolder capabilitiesBuilder = (ComposeErrorsHolder) value;
                capabilitiesBuilder.getClass();
                // JSON settings: write default values, skip unknown keys, accept lenient input and
                // coerce values that do not fit.
                capabilitiesBuilder.encodeDefaults = true;
                capabilitiesBuilder.ignoreUnknownKeys = true;
                capabilitiesBuilder.isLenient = true;
                capabilitiesBuilder.coerceInputValues = true;
                return Unit.INSTANCE;
            case 1:
                SemanticsPropertyReceiver visibility = (SemanticsPropertyReceiver) value;
                return Unit.INSTANCE;
            case 2:
                List values = (List) value;
                // Expects a list of at least two numbers, e.g. [3, 120] gives GridScrollState(3,
                // 120). A shorter list throws.
                return new GridScrollState(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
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
                return new LazyListState(((Number) state.get(0)).intValue(), ((Number) state.get(1)).intValue());
            case 8:
                BuilderScope object = (BuilderScope) value;
                return Unit.INSTANCE;
            case 9:
                Plan table = (Plan) value;
                table.getClass();
                return table.key;
            case 10:
                Line line = (Line) value;
                line.getClass();
                return line.key;
            case 11:
                TextFieldValue result = (TextFieldValue) value;
                return Unit.INSTANCE;
            case 12:
                List measurable = (List) value;
                return Unit.INSTANCE;
            case 13:
                MeasuredSize size = (MeasuredSize) value;
                return Unit.INSTANCE;
            case 14:
                KeyedItem entry = (KeyedItem) value;
                entry.getClass();
                return entry.key;
            case 15:
                OpenSourceLibrary selectionChange = (OpenSourceLibrary) value;
                selectionChange.getClass();
                return selectionChange.id;
            case 16:
                ChainNode interceptor = (ChainNode) value;
                interceptor.getClass();
                HeaderSetter next = interceptor.parent;
                // Returns the parent only when it is also a ChainNode, otherwise null.
                return next instanceof ChainNode ? (ChainNode) next : null;
            case 17:
                ChainNode kv = (ChainNode) value;
                kv.getClass();
                // Formats as key=value, e.g. key "a" and value "1" give "a=1".
                return kv.key + "=" + kv.value;
            case 18:
                ComputeScope cs = (ComputeScope) value;
                Key ctxKey = ContextHolder.CONTEXT;
                cs.getClass();
                // Unwraps ContextWrapper layers until an Activity turns up. It returns null if the
                // chain ends first or the starting context is not a wrapper.
                for (Context baseContext = (Context) AppUiHelpersKt.currentValueOf(cs, ctxKey); baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
                    if (baseContext instanceof Activity) return (Activity) baseContext;
                }
                return null;
            case 19:
                DateTimeBuilder region = (DateTimeBuilder) value;
                region.getClass();
                // Lowercase 't' literal. Case 20 uses uppercase 'T'.
                StreamReader2.literal(region, 't');
                return Unit.INSTANCE;
            case 20:
                DateTimeBuilder separatorBuilder = (DateTimeBuilder) value;
                separatorBuilder.getClass();
                StreamReader2.literal(separatorBuilder, 'T');
                return Unit.INSTANCE;
            case 21:
                TimeBuilder timeBuilder = (TimeBuilder) value;
                timeBuilder.getClass();
                return Unit.INSTANCE;
            case 22:
                TimeBuilder secondsBuilder = (TimeBuilder) value;
                secondsBuilder.getClass();
                StreamReader2.literal(secondsBuilder, ':');
                ((FormatBuilder) secondsBuilder).append(new FieldFormatStructure(new SecondFormat(Padding.ZERO)));
                StreamReader2.optional(secondsBuilder, "", new CaseDispatchFunction((byte) 23));
                return Unit.INSTANCE;
            case 23:
                TimeBuilder fractionBuilder = (TimeBuilder) value;
                fractionBuilder.getClass();
                // A dot followed by the fractional seconds.
                StreamReader2.literal(fractionBuilder, '.');
                ((FormatBuilder) fractionBuilder).append(new FieldFormatStructure(new FractionalSecondFormat()));
                return Unit.INSTANCE;
            case 24:
                ComposeErrorsHolder props = (ComposeErrorsHolder) value;
                props.getClass();
                props.prettyPrint = true;
                return Unit.INSTANCE;
            case 25:
                FunctionChain signature = (FunctionChain) value;
                signature.getClass();
                signature.source = SourceFactory.create();
                return Unit.INSTANCE;
            case 26:
                Configurer fn = (Configurer) value;
                fn.getClass();
                ConfigApplier.apply(fn, DefaultSettings.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                ConfigBlock random = (ConfigBlock) value;
                random.getClass();
                int index = 0;
                // The four logging hooks share one ConfigItem, the level and the sanitizer list.
                // The request hook also receives the filters.
                ConfigHolder state1 = (ConfigHolder) random.config;
                state1.getClass();
                ConfigItem bytes = new ConfigItem((byte) 17);
                ConfigState level = state1.level;
                ArrayList filters = state1.filters;
                ArrayList sanitizers = state1.sanitizers;
                random.on(EmptyMarker.INSTANCE, new RequestLoggingTask(false, bytes, filters, sanitizers, level, random, null));
                random.on(LoggingHooks.RESPONSE, new ResponseLoggingTask(false, bytes, sanitizers, level, null));
                random.on(TextStyles.RECEIVE, new ReceiveLoggingTask(false, level, sanitizers, null));
                random.on(LoggingHooks.AFTER_RESPONSE, new ResponseLoggingTask(false, level, bytes, null));
                // The response observer is installed only when the level logs bodies.
                if (level.logBody) {
                    // Install the response observer that handles the body
                    SessionBundle bundle = ResponseObserver.PLUGIN;
                    bundle.getClass();
                    Object action = ((Action) bundle.createConfig).invoke();
                    ObserverConfig bundleInfo = (ObserverConfig) action;
                    bundleInfo.getClass();
                    // Case 28 filters out calls whose target is excluded.
                    CaseDispatchFunction fn1 = new CaseDispatchFunction((byte) 28);
                    bundleInfo.filter = fn1;
                    ResponseHandlerTask invokable = new ResponseHandlerTask(level, null, (byte) 5);
                    bundleInfo.handler = invokable;
                    PluginKey state2 = (PluginKey) bundle.key;
                    ValueMapper consumer = (ValueMapper) bundle.configure;
                    state2.getClass();
                    action.getClass();
                    GoogleAuthRequest client = random.client;
                    // A fresh block collects the observer's hooks through configure. Each hook is
                    // then installed on the client in list order.
                    ConfigBlock newPrefs = new ConfigBlock(state2, client, action);
                    consumer.map(newPrefs);
                    ArrayList bundles = newPrefs.hooks;
                    int count = bundles.size();
                    while (index < count) {
                        Object bundle1 = bundles.get(index);
                        ++index;
                        HookHandler info = (HookHandler) bundle1;
                        info.getClass();
                        ConfigValue key = (ConfigValue) info.hook;
                        Object value1 = info.handler;
                        key.install(client, value1);
                    }
                }
                return Unit.INSTANCE;
            case 28:
                ClientCall td = (ClientCall) value;
                td.getClass();
                // True means the call is observed.
                return !CallChecks.isExcluded(td.getTarget());
            default:
                RequestBuilder req = (RequestBuilder) value;
                req.getClass();
                ContentTypes.INSTANCE.getClass();
                RequestHeaders.setContentType(req, MediaTypes.JSON);
                return Unit.INSTANCE;
        }
    }

}
