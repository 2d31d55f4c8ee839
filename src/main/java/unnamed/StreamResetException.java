package unnamed;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final vd1 errorCode;

    /**
     * The error code appears in the message text and is also kept as a field for callers.
     */
    public StreamResetException(vd1 errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
