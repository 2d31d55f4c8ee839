package unnamed;

import androidx.datastore.core.Serializer;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/**
 * The plan files' serializer (plans_main.json, plans_history.json): a JSON array of plans as
 * RuleSerializer writes them. A single plan object is read as a list of one; an empty file is no
 * plans. Legacy gate links are applied while reading (runCollectingGateLinks over DispatchTask
 * kind 17, a list, or 18, one plan).
 */
public final class PlanDirectory {
    public static final Serializer<List> PLANS = new Serializer<List>() {
        @Override
        public List getDefaultValue() {
            return CollectionsKt.emptyList();
        }

        @Override
        public Object readFrom(InputStream input, Continuation<? super List> continuation) {
            try {
                String text = new String(GeofenceTransitions.readAllBytes(input), StandardCharsets.UTF_8);
                if (StringChecks.isBlank(text)) return getDefaultValue();
                JsonElement root = Json.Default.parseToJsonElement(text);
                return RuleSerializer.runCollectingGateLinks(new DispatchTask(root, root instanceof JsonArray ? (byte) 17 : (byte) 18));
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public Object writeTo(List plans, OutputStream output, Continuation<? super Unit> continuation) {
            ArrayList<JsonElement> array = new ArrayList<>();
            for (Object plan : plans) {
                array.add(RuleSerializer.encodePlan((Plan) plan));
            }
            try {
                output.write(new JsonArray(array).toString().getBytes(StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return Unit.INSTANCE;
        }
    };
}
