package unnamed;

import java.nio.charset.Charset;

/**
 * I/O defaults.
 */
public final class IoDispatcher {
    public static final Charset DEFAULT_CHARSET = kotlin.text.Charsets.UTF_8;

    private IoDispatcher() {
    }
}
