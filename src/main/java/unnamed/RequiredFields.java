package unnamed;

import kotlinx.serialization.json.JsonObject;

/** Required whole-number fields of the model's plan JSON (RuleSerializer.requireInt). */
public final class RequiredFields {
    public static final RequiredFields INSTANCE = new RequiredFields();

    private RequiredFields() {
    }

    public static int requireInt(JsonObject json, String key) {
        return RuleSerializer.requireInt(json, key);
    }
}
