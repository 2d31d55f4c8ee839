/*
 * Adapts a CompletableDeferred to a one-argument mapper chosen by kind. Kind 0 forwards a failure
 * into the deferred, and other kinds take an HttpClient and hand back the deferred itself.
 */
package unnamed;
import kotlin.Unit;
import io.ktor.client.HttpClient;
import kotlinx.coroutines.CompletableDeferred;

public final class FailureCallback implements ValueMapper {

    public final byte kind;

    public final CompletableDeferred receiver;

    public FailureCallback(CompletableDeferred reader, byte b) {
        this.kind = b;
        this.receiver = reader;
    }

    @Override
    public Object map(Object obj) {
        byte b = this.kind;
        CompletableDeferred reader = this.receiver;
        switch (b) {
            case 0:
                Throwable th = (Throwable) obj;
                // A null throwable means no failure and leaves the deferred as it is.
                if (th != null) {
                    reader.completeExceptionally(th);
                }
                return Unit.INSTANCE;
            case 1:
                HttpClient client = (HttpClient) obj;
                client.getClass();
                return reader;
            default:
                HttpClient client2 = (HttpClient) obj;
                return reader;
        }
    }
}
