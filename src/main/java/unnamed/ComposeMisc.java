package unnamed;

import java.util.List;

/** Kotlin's listOf(element) under the name the files call. */
public final class ComposeMisc {
    private ComposeMisc() {
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** AnimationSpecKt.tween(duration, easing) with its $default mask (see Easings.tween). */
    public static androidx.compose.animation.core.TweenSpec tween(int durationMillis, int mask, androidx.compose.animation.core.Easing easing) {
        return Easings.tween(durationMillis, mask, easing);
    }
}
