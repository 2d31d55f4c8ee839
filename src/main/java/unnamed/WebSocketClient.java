/*
 * Holds a path and client config, with a shared default serializer and a request type named
 * Websocket whose response type is built from this class's reflective references.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class WebSocketClient {
	public static final Serializer defaultFactory = new Serializer((byte) 28);

	public static final RequestType websocketLogger;

	public final PathData client;

	public final ClientConfig config;

	static {
		KClass classRef = ClassReferences.classOf(WebSocketClient.class);
		KType typeRef = null;
		// the type may not be resolvable; then it stays null
		try {
			typeRef = ClassReferences.typeOf(WebSocketClient.class);
		} catch (Throwable e) {
		}
		// Built once, when the class loads.
		websocketLogger = new RequestType("Websocket", new ResponseType(classRef, false, typeRef));
	}

	public WebSocketClient(PathData client, ClientConfig config) {
		this.client = client;
		this.config = config;
	}

}
