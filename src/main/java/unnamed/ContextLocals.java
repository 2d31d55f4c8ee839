package unnamed;

/** Thin alias of the real composition locals LocalContext under the names the files read. */
public final class ContextLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> CONTEXT = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> localContext = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

    private ContextLocals() {
    }
}
