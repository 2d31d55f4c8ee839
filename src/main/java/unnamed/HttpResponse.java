package unnamed;
import kotlinx.coroutines.CoroutineScope;
import io.ktor.client.call.HttpClientCall;
import io.ktor.http.HttpMessage;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;

/**
 * An HTTP response.
 */
public abstract class HttpResponse implements HttpMessage, CoroutineScope {
    public abstract ByteReadChannel c(); // first commit: ByteChannel

    public abstract GMTDate d(); // first commit: DateStamp

    public abstract GMTDate e(); // first commit: DateStamp

    public abstract HttpStatusCode getStatus(); // first commit: StatusCode

    public abstract HttpProtocolVersion getVersion(); // first commit: ProtocolVersion

    public abstract HttpClientCall getCall(); // first commit: ClientCall

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("HttpResponse[");
        sb.append(this.getCall().getRequest().getUrl());
        sb.append(", ");
        sb.append(this.getStatus());
        sb.append("]");
        return sb.toString();
    }
}
