/*
 * Builds the list of texts a plan is searched by: the plan's name, then every string value in the
 * plan's JSON encoding, walked depth first. map starts the walk at the root with no key. collect
 * recurses through objects and arrays, and each array item inherits the key of the field holding
 * the array, so the key filter also applies to strings inside arrays.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The texts list_plans' search matches a plan against (kind 14): the plan's name first, then every
 * text inside it (step names, conditions, actions, cards), leaving out ids and type tags.
 */
public final class PlanTextSelectors implements Transformer {
    public final byte kind;

    public PlanTextSelectors(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object value) {
        Plan plan = (Plan) value;
        List<String> texts = new ArrayList<>();
        texts.add(plan.name);
        collect(RuleSerializer.encodePlan(plan), null, texts);
        return texts;
    }

    private static void collect(JsonElement element, String key, List<String> texts) {
        if (element instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                collect(entry.getValue(), entry.getKey(), texts);
            }
        } else if (element instanceof JsonArray) {
            for (JsonElement item : (JsonArray) element) {
                collect(item, key, texts);
            }
        } else if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()
                && !"id".equals(key) && !"type".equals(key) && (key == null || !key.endsWith("Id"))) {
            texts.add(((JsonPrimitive) element).getContent());
        }
    }
}
