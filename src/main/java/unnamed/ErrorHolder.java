package unnamed;

import java.io.IOException;

/** Where ErrorHandler.handle puts a job's last I/O failure (on the main thread); null until one comes. */
public final class ErrorHolder {
    public volatile IOException error;
}
