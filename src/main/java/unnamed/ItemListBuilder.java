/*
 * Collects JsonElement values in insertion order and wraps the collected list in a JsonArray on
 * build.
 */
package unnamed;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonArray;

import java.util.ArrayList;

public final class ItemListBuilder {
    public final ArrayList items = new ArrayList();

    public final void add(JsonElement value) {
        // A null value throws NullPointerException here, before anything is added.
        value.getClass();
        this.items.add(value);
    }

    public final JsonArray build() {
        return new JsonArray(this.items);
    }
}
