/*
 * Abstract response type that is also a CoroutineScope; subclasses supply the accessors. toString
 * renders the call's request URL and the status.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

/**
 * An HTTP response.
 */
public abstract class HttpResponse implements HttpMessage, CoroutineScope {
    public abstract ByteChannel c();

    public abstract DateStamp d();

    public abstract DateStamp e();

    public abstract StatusCode getStatus();

    public abstract ProtocolVersion getVersion();

    public abstract ClientCall getCall();

    @Override
    public final String toString() {
        // For example, a call to URL u that returned status s prints as HttpResponse[u, s].
        final StringBuilder sb = new StringBuilder("HttpResponse[");
        sb.append(this.getCall().getRequest().getUrl());
        sb.append(", ");
        sb.append(this.getStatus());
        sb.append("]");
        return sb.toString();
    }
}
