/*
 * Runs one of many small callbacks through the single ValueMapper method map, and the opcode fixed
 * at construction picks which one. The callbacks set Compose semantics, configure JSON builders
 * and Ktor OkHttp engines and timeouts, extract strings or values, and cancel a coroutine job.
 * Each case casts its argument to the type its opcode expects, so a mismatched argument throws
 * ClassCastException. Cases that only configure or act fall through to return Unit.INSTANCE;
 * others return a string, a Boolean or a held value. Engine cases 11, 15 and 21 hand the OkHttp
 * builder to cases 14, 18 and 22 by passing a new ActionHandler with that opcode to config.
 */
package unnamed;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import io.ktor.client.request.HttpRequestBuilder;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.plugins.HttpTimeoutConfig;
import kotlinx.serialization.json.JsonBuilder;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.Unit;


public final class ActionHandler implements ValueMapper {
    /**
     * Read only by the switch in map and never reassigned, so an instance repeats the same action
     * on every call.
     */
    public final byte opcode;

    public ActionHandler(byte b) {
        this.opcode = b;
    }

    /**
     * The client argument is not stored; this constructor exists only to fix opcode 9, the JSON
     * element-to-string conversion.
     */
    public ActionHandler(MistralChatClient client) {
        this.opcode = 9;
    }

    @Override
    public final Object map(Object obj) {
        switch (this.opcode) {
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                // The getClass() calls throughout act as null checks: a null argument throws
                // NullPointerException before the case does any work.
                receiver.getClass();
                ContentType.Companion.getClass(); // R8's AutofillContentType
                SemanticsPropertiesKt.setContentType(receiver, AutofillContentTypes.defaultType);
                break;
            }
            case 1: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                receiver.getClass();
                ContentType.Companion.getClass(); // R8's AutofillContentType
                ContentType baseType = AutofillContentTypes.baseType;
                ContentType extraType = AutofillContentTypes.extraType;
                baseType.getClass();
                extraType.getClass();
                // The content type is the union of the base and extra hints. LinkedHashSet drops
                // duplicates and keeps insertion order.
                // R8 inlined ContentType.plus here; its AndroidContentType(hints) is package-private.
                ContentType set = baseType.plus(extraType);
                SemanticsPropertiesKt.setContentType(receiver, set);
                break;
            }
            // Same action as case 0: the default autofill content type.
            case 2: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                receiver.getClass();
                ContentType.Companion.getClass(); // R8's AutofillContentType
                SemanticsPropertiesKt.setContentType(receiver, AutofillContentTypes.defaultType);
                break;
            }
            // Only null-checks the Long and returns Unit.
            case 5:
                ((Long) obj).getClass();
                break;
            case 6: {
                kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) obj;
                matchResult.getClass();
                // The result of NumberParser.replaceText is returned directly instead of Unit.
                return NumberParser.replaceText(matchResult.getValue(), "\n", " ", false);
            }
            case 7: {
                JsonBuilder flags = (JsonBuilder) obj;
                flags.getClass();
                // With ignoreUnknownKeys, decoding skips JSON keys the target class lacks instead
                // of failing.
                flags.setIgnoreUnknownKeys(true);
                break;
            }
            case 8: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                builder.getClass();
                // Used as a JSON object block, so the built object gains the key include_usage
                // with value true.
                JsonFields.put(builder, "include_usage", Boolean.TRUE);
                break;
            }
            case 9: {
                JsonElement element = (JsonElement) obj;
                element.getClass();
                JsonPrimitive primitive = null;
                // Only a JsonPrimitive can yield a plain string; objects and arrays go straight to
                // the fallback.
                if (element instanceof JsonPrimitive) {
                    primitive = (JsonPrimitive) element;
                }
                String value;
                if (primitive != null) {
                    value = MistralChatClient.stringValue(primitive);
                    if (value != null) {
                        return value;
                    }
                }
                // Fallback for non-primitives or a null string value: the element's JSON text,
                // e.g. an object with key a and value 1 gives {"a":1}.
                value = element.toString();
                return value;
            }
            case 10: {
                JsonBuilder flags = (JsonBuilder) obj;
                flags.getClass();
                flags.setIgnoreUnknownKeys(true);
                // encodeDefaults false leaves properties that equal their default values out of
                // the encoded JSON.
                flags.setEncodeDefaults(false);
                break;
            }
            case 11: {
                OkHttpConfig chain = (OkHttpConfig) obj;
                chain.getClass();
                // The engine reuses the shared PlandoHttp.client rather than building its own, and
                // config then applies case 14 to its builder.
                chain.setPreconfigured(PlandoHttp.client);
                chain.config(new ActionHandler((byte) 14));
                break;
            }
            case 12: {
                HttpTimeoutConfig settings = (HttpTimeoutConfig) obj;
                settings.getClass();
                // The request and socket timeouts are 180000 ms (180 s) and the connect timeout is
                // 15000 ms (15 s).
                Long l = 180000L;
                settings.setRequestTimeoutMillis(l);
                Long l1 = 15000L;
                settings.setConnectTimeoutMillis(l1);
                settings.setSocketTimeoutMillis(l);
                break;
            }
            case 14: {
                OkHttpClient.Builder builder = (OkHttpClient.Builder) obj;
                builder.getClass();
                // Restricting protocols to HTTP/1.1 means this client never negotiates HTTP/2.
                builder.protocols(GeofenceTransitions.listOf(Protocol.HTTP_1_1));
                break;
            }
            case 15: {
                OkHttpConfig chain = (OkHttpConfig) obj;
                chain.getClass();
                chain.setPreconfigured(PlandoHttp.client);
                chain.config(new ActionHandler((byte) 18));
                break;
            }
            case 16: {
                HttpTimeoutConfig settings = (HttpTimeoutConfig) obj;
                settings.getClass();
                // Case 16 sets 120000 ms (120 s) request and socket timeouts, shorter than case
                // 12, with the same 15 s connect timeout.
                Long p = 120000L;
                settings.setRequestTimeoutMillis(p);
                Long l1 = 15000L;
                settings.setConnectTimeoutMillis(l1);
                settings.setSocketTimeoutMillis(p);
                break;
            }
            case 17: {
                ValueHolder holder = (ValueHolder) obj;
                holder.getClass();
                // Returns the holder's stored value rather than Unit.
                return holder.value;
            }
            case 18: {
                OkHttpClient.Builder builder = (OkHttpClient.Builder) obj;
                builder.getClass();
                builder.protocols(GeofenceTransitions.listOf(Protocol.HTTP_1_1));
                break;
            }
            case 19: {
                JsonBuilder flags = (JsonBuilder) obj;
                flags.getClass();
                flags.setIgnoreUnknownKeys(true);
                flags.setEncodeDefaults(false);
                break;
            }
            case 20: {
                JsonBuilder flags = (JsonBuilder) obj;
                flags.getClass();
                flags.setIgnoreUnknownKeys(true);
                break;
            }
            case 21: {
                OkHttpConfig chain = (OkHttpConfig) obj;
                chain.getClass();
                // newBuilder starts from the shared client's settings, so the derived client
                // differs only in what is changed here.
                OkHttpClient.Builder builder = PlandoHttp.client.newBuilder();
                // Turns off response caching for this engine only; PlandoHttp.client itself keeps
                // its cache.
                builder.cache(null);
                chain.setPreconfigured(builder.build());
                chain.config(new ActionHandler((byte) 22));
                break;
            }
            case 22: {
                OkHttpClient.Builder builder = (OkHttpClient.Builder) obj;
                builder.getClass();
                builder.protocols(GeofenceTransitions.listOf(Protocol.HTTP_1_1));
                break;
            }
            case 23: {
                HttpRequestBuilder request = (HttpRequestBuilder) obj; // R8's RequestInfo: a logging filter's request
                // The request is never inspected, so every request is accepted.
                return Boolean.TRUE;
            }
            case 24:
                // Marks the node as a heading in the semantics tree.
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                break;
            case 25: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                PropertyRef[] properties = null; // R8 read SemanticsPropertiesKt's private $$delegatedProperties here, unused
                receiver.set(SemanticsKeys.markerKey, Unit.INSTANCE);
                break;
            }
            case 26: {
                IntervalValue interval = (IntervalValue) obj;
                // Formats the interval as a half-open range, e.g. start 2 and end 5 give "[2, 5)".
                return FragmentStateUtil.concatMixed("[", interval.start, ", ", interval.end, ")");
            }
            case 27:
                ((String) obj).getClass();
                // Null-checks the string and answers false for any value.
                return Boolean.FALSE;
            case 28: {
                // No null check on the holder here, so a null argument fails on the field read.
                Job task = ((JobHolder) obj).job; // R8's DispatchTask: the holder's coroutine job
                // A holder with no job yet has nothing to cancel, so the case is a no-op.
                if (task != null) {
                    task.cancel((CancellationException) null);
                }
                break;
            }
            default:
                // Opcodes 3, 4, 13 and the rest are in LibraryHandler.
                throw new IllegalArgumentException("ActionHandler opcode " + this.opcode);
        }
        // Common result for every case that breaks out of the switch.
        return Unit.INSTANCE;
    }
}
