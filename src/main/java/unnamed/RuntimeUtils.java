package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Kotlin runtime helpers the files call on this name (runBlocking); other parts add theirs. */
public final class RuntimeUtils {
    /** runBlocking(context, block); block is a suspend (CoroutineScope) -> T (a Function2). */
    public static Object blockingRun(CoroutineContext context, Object block) throws InterruptedException {
        return BuildersKt.runBlocking(context, (Function2) block);
    }

    /** AnimationSpecKt.tween(duration, easing) with its $default mask (see Easings.tween). */
    public static androidx.compose.animation.core.TweenSpec tween(int durationMillis, int mask, androidx.compose.animation.core.Easing easing) {
        return Easings.tween(durationMillis, mask, easing);
    }

    /** infiniteRepeatable(spec, repeatMode) with its $default mask (see TransitionDefaultsKt.infiniteRepeatOf). */
    public static androidx.compose.animation.core.InfiniteRepeatableSpec infiniteRepeat(androidx.compose.animation.core.DurationBasedAnimationSpec spec, int mask) {
        return TransitionDefaultsKt.infiniteRepeatOf(spec, mask);
    }
}
