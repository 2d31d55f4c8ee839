package unnamed;

/** R8 holder: H = kotlinx.serialization's JsonObjectBuilder.put(key, String value) (parts add members, keep the library function in a comment). */
public final class fs1 {
    private fs1() {
    }

    public static kotlinx.serialization.json.JsonElement H(JsonObjectBuilder builder, String key, String value) {
        return builder.put(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value), key);
    }

    /** Icons.Filled.Sms (the birthdays card's text chip). */
    public static IconResource s() {
        return IconResource.of(androidx.compose.material.icons.filled.SmsKt.getSms(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.ToggleOn (a capability row's "Turn on"). */
    public static IconResource q() {
        return IconResource.of(androidx.compose.material.icons.filled.ToggleOnKt.getToggleOn(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
