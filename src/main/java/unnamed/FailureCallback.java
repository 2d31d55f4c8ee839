package unnamed;
import kotlin.Unit;

public final class FailureCallback implements ValueMapper {

    public final byte kind;

    public final StreamReader receiver;

    public FailureCallback(StreamReader reader, byte b) {
        this.kind = b;
        this.receiver = reader;
    }

    @Override
    public Object map(Object obj) {
        byte b = this.kind;
        StreamReader reader = this.receiver;
        switch (b) {
            case 0:
                // A null throwable is ignored; only a real failure completes the reader
                // exceptionally.
                Throwable th = (Throwable) obj;
                if (th != null) {
                    reader.completeExceptionally(th);
                }
                return Unit.INSTANCE;
            case 1:
                HttpClientHolder client = (HttpClientHolder) obj;
                // Kind 1 rejects a null client; both kinds return the reader itself whatever
                // client is passed.
                client.getClass();
                return reader;
            default:
                HttpClientHolder client2 = (HttpClientHolder) obj;
                return reader;
        }
    }
}
