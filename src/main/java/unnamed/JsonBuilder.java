package unnamed;

/** The JSON object builder under the name the request bodies use (buildJsonObject's builder). */
public class JsonBuilder extends JsonObjectBuilder {
}
