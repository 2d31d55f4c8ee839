/*
 * Reads and writes an AgenticBudget, a day start in milliseconds plus a count of checks, as a
 * two-field JSON object over byte streams, with a shared default value for when nothing is stored.
 * readFrom decodes the bytes as UTF-8 and returns the default for blank text. Otherwise it reads
 * each field from the parsed object and falls back to 0 for any field that is absent or does not
 * parse as a number. Parse errors, a non-object root and bad shapes become CorruptionException.
 * writeTo builds the same two fields and writes the encoded text as UTF-8, and both methods
 * rethrow failures through sneakyThrow without declaring them.
 */
package unnamed;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import androidx.datastore.core.CorruptionException;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AgenticBudgetSerializer implements Serializer2 {
    public static final AgenticBudgetSerializer INSTANCE;
    public static final Json json;
    public static final AgenticBudget defaultValue;

    static {
        INSTANCE = new AgenticBudgetSerializer();
        json = Json.Default;
        defaultValue = AgenticBudget.EMPTY;
    }

    @Override
    public final Object getDefaultValue() {
        return AgenticBudgetSerializer.defaultValue;
    }

    @Override
    public final Object readFrom(InputStream inputStream, Continuation continuation) {
        try {
            String text = NumberUtils.decodeUtf8(GeofenceTransitions.readAllBytes(inputStream));
            // Empty or whitespace-only input counts as nothing stored and yields the default
            // rather than a corruption error.
            if (StringChecks.isBlank(text)) {
                return AgenticBudgetSerializer.defaultValue;
            }
            try {
                JsonObject jsonObject = (JsonObject) AgenticBudgetSerializer.json.parseToJsonElement(text);
                JsonElement dayStartElement = (JsonElement) jsonObject.get("dayStartMillis");
                String dayStartContent;
                Long dayStart;
                long dayStartMillis;
                // A missing key, a null content, or content such as "abc" that parseLong rejects
                // all give 0, so one bad field does not fail the whole read.
                if (dayStartElement != null && (dayStartContent = JsonElements.asPrimitive(dayStartElement).getContent()) != null && (dayStart = NumberUtils.parseLong(dayStartContent)) != null) {
                    dayStartMillis = dayStart;
                } else {
                    dayStartMillis = 0L;
                }
                JsonElement checksElement = (JsonElement) jsonObject.get("checksToday");
                String checksContent;
                Integer checks;
                int checksToday;
                // Parsed in base 10; like the day start, a missing or unparsable count becomes 0
                // instead of an error.
                if (checksElement != null && (checksContent = JsonElements.asPrimitive(checksElement).getContent()) != null && (checks = NumberUtils.toIntOrNull(10, checksContent)) != null) {
                    checksToday = checks;
                } else {
                    checksToday = 0;
                }
                return new AgenticBudget(dayStartMillis, checksToday);
            } catch (SerializationException e) {
                throw new CorruptionException("Could not parse agentic budget JSON", e);
            } catch (ClassCastException e) {
                throw new CorruptionException("Agentic budget JSON root was not an object", e);
            } catch (IllegalArgumentException e) {
                throw new CorruptionException("Agentic budget JSON had invalid shape", e);
            }
        } catch (Throwable th) {
            // CorruptionException thrown inside the inner block also lands here and is rethrown
            // unchanged.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object writeTo(Object object, OutputStream outputStream, Continuation continuation) {
        try {
            AgenticBudget budget = (AgenticBudget) object;
            // LinkedHashMap keeps insertion order, so the written JSON lists dayStartMillis before
            // checksToday.
            Map map = new LinkedHashMap<>();
            JsonPrimitive json1 = JsonElements.toJson(Long.valueOf(budget.dayStartMillis));
            map.put("dayStartMillis", json1);
            JsonPrimitive json2 = JsonElements.toJson(Integer.valueOf(budget.checksToday));
            map.put("checksToday", json2);
            JsonObject jsonObject = new JsonObject(map);
            KSerializer serializer = JsonObject.Companion.serializer();
            outputStream.write(NumberUtils.encodeUtf8(AgenticBudgetSerializer.json.encodeToString(serializer, jsonObject)));
            // Unit is the completed result for the continuation-style write.
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
