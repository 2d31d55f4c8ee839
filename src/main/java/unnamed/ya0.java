package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under an R8 name. */
public final class ya0 {
    /** Charsets.UTF_8. */
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private ya0() {
    }
}
