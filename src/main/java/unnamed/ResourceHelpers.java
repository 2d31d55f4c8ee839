package unnamed;

/** kotlin.io's use {} ending under the name the content cards call. */
public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static IconResource scanIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.DocumentScannerKt.getDocumentScanner(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
