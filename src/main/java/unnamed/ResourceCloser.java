package unnamed;

import java.io.Closeable;

/** Closes sources, ignoring failures (a close failure must not hide the work's own result). */
public final class ResourceCloser {
    public static void closeSource(CloseableSource source) {
        if (source instanceof Closeable) {
            try {
                ((Closeable) source).close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }
}
