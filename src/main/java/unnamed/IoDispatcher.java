package unnamed;

import java.nio.charset.Charset;

/**
 * I/O defaults.
 */
public final class IoDispatcher {
    public static final Charset DEFAULT_CHARSET = kotlin.text.Charsets.UTF_8;
    /** Dispatchers.IO. */
    public static final kotlinx.coroutines.CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getIO();

    private IoDispatcher() {
    }
}
