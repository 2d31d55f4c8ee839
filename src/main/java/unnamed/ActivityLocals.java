package unnamed;

/** Thin alias of the real composition locals LocalActivity under the names the files read. */
public final class ActivityLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.app.Activity> ACTIVITY = androidx.activity.compose.LocalActivityKt.getLocalActivity();

    private ActivityLocals() {
    }
}
