/*
 * Exposes Compose's Android composition locals as static fields that are filled once, when the
 * class initializes, from AndroidCompositionLocals_androidKt. Several field names point at the
 * same local, so code reading any one of them gets the same value.
 */
package unnamed;

/** Thin alias of the real composition locals LocalContext, LocalConfiguration, LocalView under the names the files read. */
public final class AndroidLocals {
    /**
     * context, localContext and b all hold the one LocalContext object, so they are
     * interchangeable.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> context = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> localContext = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> b = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    /**
     * a is the only field that holds LocalConfiguration.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.res.Configuration> a = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();
    /**
     * view, VIEW and localView all hold the one LocalView object.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.view.View> view = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.view.View> VIEW = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.view.View> localView = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView();

    /**
     * The private constructor means no instance is ever made; only the static fields are used.
     */
    private AndroidLocals() {
    }
}
