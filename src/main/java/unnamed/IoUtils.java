package unnamed;

import java.io.Closeable;

/** R8's name for okhttp's okhttp3.internal.Util, as the files call it: hands on to okhttp's own. */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
