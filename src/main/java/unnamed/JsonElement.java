/*
 * Base type for JSON values, whose serialization goes through JsonElementSerializer, with one
 * shared companion.
 */
package unnamed;

@Serializable(
   with = JsonElementSerializer.class
)
public abstract class JsonElement {
   public static final JsonElementCompanion Companion = new JsonElementCompanion();
}
