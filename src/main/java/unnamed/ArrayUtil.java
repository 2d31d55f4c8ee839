package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/** Kotlin's list functions under the name the files use (listOf, listOfNotNull, indices, lastIndex, the overflow throwers); parts add their other statics here. */
public class ArrayUtil {
    public static <T> List<T> listOf(T[] items) { return ArraysKt.asList(items); }
    public static <T> List<T> listOf(T item) { return CollectionsKt.listOf(item); }
    public static <T> List<T> asList(T[] items) { return ArraysKt.asList(items); }
    public static <T> List<T> singletonListOf(T item) { return CollectionsKt.listOf(item); }
    public static <T> List<T> listOfNullable(T item) { return CollectionsKt.listOfNotNull(item); }
    public static <T> List<T> listOfNotNull(T[] items) { return CollectionsKt.listOfNotNull(items); }
    public static int lastIndex(List list) { return CollectionsKt.getLastIndex(list); }
    public static IntRange indices(Collection collection) { return CollectionsKt.getIndices(collection); }
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
    public static void throwCountOverflow() { CollectionsKt.throwCountOverflow(); }

    /** tween(durationMillis, delay 0, easing; mask 4 or a null easing = FastOutSlowIn). */
    public static androidx.compose.animation.core.TweenSpec tween(int durationMillis, int mask, Object easing) {
        androidx.compose.animation.core.Easing e = (mask & 4) != 0 || easing == null ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : (androidx.compose.animation.core.Easing) easing;
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, 0, e);
    }

    /** infiniteRepeatable(animation, RepeatMode.Reverse). */
    public static androidx.compose.animation.core.InfiniteRepeatableSpec infiniteRepeatable(Object animation, int mask) {
        return HomeUiKt.infiniteRepeatable(animation);
    }

    /** ShortcutCatalog's quiet in meetings template icon (Material Filled DoNotDisturbOn). */
    public static IconResource getMeetingDndIcon() {
        return mf.z();
    }

    /** The composer's current composite key hash as an int (Long.hashCode of getCompositeKeyHashCode). */
    public static int compositeKeyHash(androidx.compose.runtime.Composer composer) {
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }

    /** The usage-dashboard content form's app picker (AppPickerField.AppPicker). */
    public static void packageSelector(String packageName, Transformer onPick, Object extra, float width,
            androidx.compose.runtime.Composer composer, int changed) {
        AppPickerField.AppPicker(packageName, onPick, extra, width, composer, changed);
    }

    /**
     * ConditionCards.render's step dialog: Compose's Dialog with a surface and a column, the content (a
     * column-scope body, MultiContentLambda kind 1) called with that column's scope (StepDialogs.StepDialog).
     * The first commit's ComposeUiHelpers2.dialogBody: its restart is ComposeLambda4 variant 18.
     */
    public static void showDialog(kotlin.jvm.functions.Function0 onDismiss, Object content, androidx.compose.runtime.Composer composer, int changed) {
        mq1 restartable = Composer.of(composer).startRestartGroup(-1093342311);
        StepDialogs.StepDialog(onDismiss, content, restartable, 0);
        ComposerEffect scope = restartable.endRestartGroup();
        if (scope != null) scope.updateBlock = new ComposeLambda4((Action) onDismiss, (ComposableContent) content, changed);
    }
}
