package unnamed;

import java.util.List;

/** Kotlin list factories (kotlin.collections listOf, listOfNotNull, buildList). */
public final class GeofenceTransitions {
    private GeofenceTransitions() {
    }

    /** Kotlin's Collection.indices: 0 until size. */
    public static IntRangeValue indicesOf(java.util.Collection collection) {
        return new IntRangeValue(0, collection.size() - 1, 1);
    }

    public static NodeList newList() {
        return new BuilderList();
    }

    public static BuilderList newBuilderList() {
        return new BuilderList();
    }

    public static <T extends NodeList> T build(T list) {
        return list;
    }

    public static BuilderList finishList(BuilderList list) {
        return list;
    }

    public static List listOf(Object element) {
        // Java picks this overload for an array argument too; the files mean listOf(vararg) there.
        if (element instanceof Object[]) {
            return kotlin.collections.CollectionsKt.listOf((Object[]) element);
        }
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List listOfNonNull(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }

    /** kotlin.time: value.toDuration(unit), as the packed Duration. */
    public static long durationOf(int value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }

    /** kotlin ArraysKt.asList: a list view of the array. */
    public static List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** kotlin CollectionsKt.mutableListOf(vararg): a new ArrayList of the elements. */
    public static java.util.ArrayList L(Object[] elements) {
        return new java.util.ArrayList(kotlin.collections.ArraysKt.asList(elements));
    }

    /** kotlin CollectionsKt.throwIndexOverflow. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** Kotlin's listOfNotNull(item): empty for null, else a one-element list. */
    public static <T> java.util.List<T> listOfNullable(T item) {
        return kotlin.collections.CollectionsKt.listOfNotNull(item);
    }

    public static void throwCountOverflow() {
        ArrayUtil.throwCountOverflow();
    }

    /** kotlin InputStream.readBytes. */
    public static byte[] readAllBytes(java.io.InputStream input) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }

    /** The condition id a card is tied to (agentic, contact-event and key cards), or null. */
    public static String idOf(ContentBase content) {
        if (content instanceof AgenticContent) return ((AgenticContent) content).conditionId;
        if (content instanceof ContactEventContent) return ((ContactEventContent) content).conditionId;
        if (content instanceof KeyReference) return ((KeyReference) content).conditionId;
        return null;
    }

    /** An index counter overflowed Int (kotlin CollectionsKt.throwIndexOverflow). */
    public static void checkIndex() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** AnimationSpecKt.tween(duration, easing) with its $default mask (see Easings.tween). */
    public static androidx.compose.animation.core.TweenSpec tween(int durationMillis, int mask, androidx.compose.animation.core.Easing easing) {
        return Easings.tween(durationMillis, mask, easing);
    }

    /** AnimationSpecKt.tween(duration, easing) with its $default mask (see Easings.tween). */
    public static androidx.compose.animation.core.TweenSpec animationSpec(int durationMillis, int mask, androidx.compose.animation.core.Easing easing) {
        return Easings.tween(durationMillis, mask, easing);
    }

    /** AnimationSpecKt.tween(duration, easing) with its $default mask (see Easings.tween). */
    public static androidx.compose.animation.core.TweenSpec filledArray(int durationMillis, int mask, androidx.compose.animation.core.Easing easing) {
        return Easings.tween(durationMillis, mask, easing);
    }

    /** Matches the characters from range.start through range.end. */
    public static CharPredicate fromRange(CharRange range) {
        return c -> c >= range.start && c <= range.end;
    }

    /** Matches any one of the given characters. */
    public static CharPredicate fromChars(String chars) {
        return c -> chars.indexOf(c) >= 0;
    }

    /** The runtime's changed-flags shift (Composer.updateChangedFlags) under SettingsContent's name. */
    public static int interleaveBits(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    /** Composer.getCompoundKeyHash() (the layout node's composite key hash). */
    public static int w(Object composer) {
        return ((androidx.compose.runtime.Composer) composer).getCompoundKeyHash();
    }

    /** The usage form's app picker (AppPickerField.AppPicker). */
    public static void packageField(String packageName, ValueMapper onPick, Object extra, float width,
            androidx.compose.runtime.Composer composer, int changed) {
        AppPickerField.AppPicker(packageName, onPick, extra, width, composer, changed);
    }

    /** A list entry's row (UiSingletonPieces.ListEntryRow), marked while selected; SubscriptionLambda kind 1 restarts it. */
    public static void row(ListEntry entry, boolean selected, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(-2049013573);
        UiSingletonPieces.ListEntryRow(entry, selected, onClick, composer.real, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SubscriptionLambda(entry, selected, onClick, changed, (byte) 1);
        }
    }

    /** A text at a font weight, its layout handed to style (TextInvoker restarts it; RestartBlockPieces.WeightedText). */
    public static void renderText(String text, Transformer style, ComposeModifier modifier, float weight, Composer composer, int changed) {
        composer.startRestartGroup(-1170213433);
        RestartBlockPieces.WeightedText(text, style, modifier, weight, composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextInvoker(text, style, modifier, weight, changed);
        }
    }
}
