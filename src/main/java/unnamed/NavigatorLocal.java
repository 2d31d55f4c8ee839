package unnamed;

/** Thin alias of the real composition locals LocalUriHandler, LocalFocusManager under the names the files read. */
public final class NavigatorLocal {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.platform.UriHandler> LOCAL_URI_HANDLER = androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.focus.FocusManager> LOCAL_FOCUS = androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager();

    private NavigatorLocal() {
    }
}
