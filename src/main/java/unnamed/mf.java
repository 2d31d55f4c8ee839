package unnamed;

import java.util.List;

/**
 * Hand-ons under an R8 name: buildList's builder for Kotlin callers (kotlin's createListBuilder and build are
 * internal there), and others.
 */
public final class mf {
    private mf() {
    }

    public static IconResource z() {
        return IconResource.of(androidx.compose.material.icons.filled.DoNotDisturbOnKt.getDoNotDisturbOn(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** createListBuilder() (buildList's builder). */
    public static <T> List<T> r() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    /** build() of a list builder (buildList's result). */
    public static <T> List<T> l(List<T> builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    /** Compose's currentCompositeKeyHash (the composer's compound key hash). */
    public static int w(Object composer) {
        return ((androidx.compose.runtime.Composer) composer).getCompoundKeyHash();
    }

    /** animation-core tween(durationMillis, delayMillis, easing) with defaults (see Easings.tween). */
    public static androidx.compose.animation.core.TweenSpec g0(int durationMillis, int mask, androidx.compose.animation.core.Easing easing) {
        return Easings.tween(durationMillis, mask, easing);
    }

    /** kotlin.time value.toDuration(unit) (the packed Duration). */
    public static long e0(long value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }

    /** the runtime's rememberCompositionContext(). */
    public static androidx.compose.runtime.CompositionContext V(Object composer) {
        return androidx.compose.runtime.ComposablesKt.rememberCompositionContext((androidx.compose.runtime.Composer) composer, 0);
    }

    /** The unused-app form's app picker (AppPickerField.AppPicker). */
    public static void appPicker(String packageName, cp1 onPick, Object extra, float width, androidx.compose.runtime.Composer composer,
            int changed) {
        AppPickerField.AppPicker(packageName, onPick, extra, width, composer, changed);
    }

    /** A dialog holding content, closed by onDismiss (ArrayUtil.showDialog). */
    public static void d(kotlin.jvm.functions.Function0 onDismiss, Object content, Object composer, int changed) {
        ArrayUtil.showDialog(onDismiss, (kotlin.jvm.functions.Function2) content, (androidx.compose.runtime.Composer) composer, 0);
    }
}
