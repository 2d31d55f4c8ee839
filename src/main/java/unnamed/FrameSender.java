package unnamed;

/** foundation's Spacer(modifier) as the files call it: spacer(composer, modifier). Parts add their other statics here. */
public final class FrameSender {
    public static void spacer(Object composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(UiModifiers.unwrap(modifier), (androidx.compose.runtime.Composer) composer, 0);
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
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
