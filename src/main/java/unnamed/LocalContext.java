/*
 * Exposes the platform's context composition local under six field names and the configuration
 * local under one, so every name consumes the same value.
 */
package unnamed;

/** Thin alias of the real composition locals LocalContext, LocalConfiguration under the names the files read. */
public final class LocalContext {
    /**
     * All six Context fields hold the same getLocalContext() result and are interchangeable.
     * Consuming one yields the Context provided at that point of the composition.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> KEY = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> key = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> local = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> instance = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> current = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> context = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    /**
     * Consuming this gives the Configuration current at that point of the composition.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.res.Configuration> configuration = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();

    /**
     * The constructor is private, so this holder is never instantiated.
     */
    private LocalContext() {
    }
}
