package unnamed;

import java.nio.charset.Charset;

/**
 * I/O defaults.
 */
public final class IoDispatcher {
    public static final Charset DEFAULT_CHARSET = kotlin.text.Charsets.UTF_8;
    /** The UTF-8 fallback charset a response body is read with (GeocodeSearch). */
    public static final Charset DEFAULT = DEFAULT_CHARSET;
    /** Kotlin's Charsets.UTF_8 (SuspendBlock's request body). */
    public static final Charset UTF_8 = DEFAULT_CHARSET;

    public static final Charset charset = DEFAULT_CHARSET;
    /** Dispatchers.IO. */
    public static final kotlinx.coroutines.CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getIO();

    private IoDispatcher() {
    }
}
