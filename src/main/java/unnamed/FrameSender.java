package unnamed;

/** foundation's Spacer(modifier) as the files call it: spacer(composer, modifier). Parts add their other statics here. */
public final class FrameSender {
    public static void spacer(Object composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(UiModifiers.unwrap(modifier), (androidx.compose.runtime.Composer) composer, 0);
    }

    /** What a failed send tells the user, by why it failed. */
    public static String formatStatus(SyncStatus status, Object composer) {
        switch (status) {
            case SignedOut:
                return StringResources.getString(com.sepamo.app.R.string.auth_error_not_signed_in, composer);
            case Offline:
                return StringResources.getString(com.sepamo.app.R.string.login_error_offline, composer);
            case RateLimited:
                return StringResources.getString(com.sepamo.app.R.string.login_error_rate_limited, composer);
            default:
                return StringResources.getString(com.sepamo.app.R.string.planner_error_generic, composer);
        }
    }

    /* runtime: the thread's snapshot, entered and left without read observation
       (Snapshot.Companion getCurrentThreadSnapshot / makeCurrentNonObservable / restoreNonObservable). */
    public static androidx.compose.runtime.snapshots.Snapshot current() {
        return androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static androidx.compose.runtime.snapshots.Snapshot currentSnapshot() {
        return current();
    }

    public static androidx.compose.runtime.snapshots.Snapshot makeCurrent(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        return androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void restore(androidx.compose.runtime.snapshots.Snapshot snapshot, androidx.compose.runtime.snapshots.Snapshot previous, kotlin.jvm.functions.Function1 observer) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
    }

    public static void restoreCurrent(androidx.compose.runtime.snapshots.Snapshot snapshot, androidx.compose.runtime.snapshots.Snapshot previous, kotlin.jvm.functions.Function1 observer) {
        restore(snapshot, previous, observer);
    }

    /** foundation's Spacer(modifier) (see Spacers). */
    public static void addSpacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** foundation's WindowInsetsSides masks (Start, Left, End, Right; Top is 16, Bottom 32). */
    public static final int START = 9, LEFT = 10, END = 6, RIGHT = 5;

    /** WindowInsetsSides.toString's join: a '+' before every side but the first. */
    public static void appendSide(StringBuilder sb, String side) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(side);
    }
    /** foundation's Spacer(modifier) under PlanScreenLambda's name. */
    public static void send(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** spacer under LabelContent's name. */
    public static void space(Object composer, androidx.compose.ui.Modifier modifier) {
        spacer(composer, modifier);
    }

    /** material3's ScaffoldLayout (ConditionalBlock's restart block calls it): see ScaffoldLayout.kt. */
    public static void renderBlock(int fabPosition, kotlin.jvm.functions.Function2 topBar, ComposableHost content,
            kotlin.jvm.functions.Function2 snackbar, kotlin.jvm.functions.Function2 fab, LazyDelegate2 insets,
            kotlin.jvm.functions.Function2 bottomBar, androidx.compose.runtime.Composer composer, int changed) {
        ScaffoldLayoutKt.scaffoldLayout(fabPosition, topBar, content, snackbar, fab, insets, bottomBar, composer, 0);
    }

    /** The UsageDashboard card's display (ComposeUiUtils.DispatchNodeContent): ContentDisplaysKt.UsageCard. */
    public static void usageDashboard(UsageDashboardContent content, Action onOpen, androidx.compose.runtime.Composer composer, int changed) {
        ContentDisplaysKt.UsageCard(content, onOpen, composer, changed);
    }

    /** The TaskList card's row icon (ComposeUiUtils.toItemRow): material Filled FormatListBulleted. */
    public static IconResource taskListIcon() {
        return IconResource.of(androidx.compose.material.icons.automirrored.filled.FormatListBulletedKt.getFormatListBulleted(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }
}
