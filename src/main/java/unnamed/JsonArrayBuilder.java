package unnamed;

import java.util.ArrayList;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/** kotlinx.serialization's JsonArrayBuilder (buildJsonArray) as the files use it: content, add(element), build() giving a real JsonArray. */
public final class JsonArrayBuilder {
    public final ArrayList<JsonElement> content = new ArrayList<>();
    /** content under the name the schema writers use. */
    public final ArrayList<JsonElement> elements = content;

    public boolean add(JsonElement element) {
        return content.add(element);
    }

    public JsonArray build() {
        return new JsonArray(content);
    }
}
