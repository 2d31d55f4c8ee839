package unnamed;

import java.nio.charset.Charset;

/** Text to bytes and the default text charset (UTF-8, ktor's fallback for bodies without one). */
public final class TextEncoding {
    public static final Charset defaultCharset = kotlin.text.Charsets.UTF_8;

    public static byte[] encode(String text, Charset charset) {
        return text.getBytes(charset);
    }
}
