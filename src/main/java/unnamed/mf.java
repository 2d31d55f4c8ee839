package unnamed;

import java.util.List;

/** Kotlin's CollectionsKt list builders (R8 name; add members). */
public final class mf {
    private mf() {
    }

    /** listOf(vararg elements). */
    public static <T> List<T> I(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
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

    /** listOf(element). */
    public static <T> List<T> H(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** listOfNotNull(element). */
    public static <T> List<T> J(T element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    /** Compose's currentCompositeKeyHash (the composer's compound key hash) (sweepF). */
    public static int w(Object composer) {
        return ((androidx.compose.runtime.Composer) composer).getCompoundKeyHash();
    }

    /** animation-core tween(durationMillis, delayMillis, easing) with defaults (see Easings.tween) (sweepF). */
    public static androidx.compose.animation.core.TweenSpec g0(int durationMillis, int mask, androidx.compose.animation.core.Easing easing) {
        return Easings.tween(durationMillis, mask, easing);
    }

    /** kotlin.time value.toDuration(unit) (the packed Duration) (sweepF). */
    public static long e0(long value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }

    /** the runtime's rememberCompositionContext() (sweepF). */
    public static androidx.compose.runtime.CompositionContext V(Object composer) {
        return androidx.compose.runtime.ComposablesKt.rememberCompositionContext((androidx.compose.runtime.Composer) composer, 0);
    }

    /** kotlin CollectionsKt.throwCountOverflow (a count past Int.MAX_VALUE). */
    public static void a0() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    /** throwIndexOverflow(): an index counter passed Integer.MAX_VALUE. */
    public static void b0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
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
