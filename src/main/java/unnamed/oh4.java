package unnamed;

/** R8 holder of outlined Compose sequences (parts add members, keep the Compose calls in a comment). */
public final class oh4 {
    private oh4() {
    }

    /** remember { mutableStateOf(value) }'s first composition: the new state, stored in the slot. */
    public static pf3 d(boolean value, Object composer) {
        pf3 state = MutableState2.mutableStateOf(Boolean.valueOf(value));
        ((androidx.compose.runtime.Composer) composer).updateRememberedValue(state);
        return state;
    }

    /** The composite key hash write once it changed: updateRememberedValue(hash) + apply(hash, setter). */
    public static void s(int hash, Object composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        ComposeSlotTable.applyCompositeKeyHash(hash, composer, setter, composer);
    }

    /** Ends the node (or group), then Spacer(Modifier.height(height)). */
    public static void w(Object composer, boolean isNode, androidx.compose.ui.Modifier modifier, float height, Object sameComposer) {
        LayoutHelpers.endNodeThenSpacer((androidx.compose.runtime.Composer) composer, isNode, modifier, height, sameComposer);
    }

    /** startReplaceGroup(key); stringResource(id); then the group's end. */
    public static String l(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        String text = StringResources.stringResource(id, c);
        c.end(isNode);
        return text;
    }

    /** Sets the node's modifier, starts the items' replace group (key) and gives their iterator. */
    public static java.util.Iterator p(Object composer, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 setModifier, int key,
            Iterable items) {
        NodeUpdater.set(setModifier, composer, modifier);
        ((androidx.compose.runtime.Composer) composer).startReplaceGroup(key);
        return items.iterator();
    }

    /** In a Row: Spacer(Modifier.width(width)) then stringResource(id) (see GroupHelpers.widthPaddedString). */
    public static String k(float width, int id, Object composer, Object sameComposer, androidx.compose.ui.Modifier modifier) {
        return GroupHelpers.widthPaddedString(width, id, (androidx.compose.runtime.Composer) composer, sameComposer, modifier);
    }

    /** startReplaceGroup(key) then Spacer(Modifier.height(height)) (see LayoutHelpers.spacerInReplaceGroup). */
    public static void q(float height, int key, Object composer, Object sameComposer, androidx.compose.ui.Modifier modifier) {
        LayoutHelpers.spacerInReplaceGroup(height, key, (androidx.compose.runtime.Composer) composer, sameComposer, modifier);
    }

    /** compose-ui's checkPreconditionNotNull failure: the IllegalStateException(message) to throw. */
    public static IllegalStateException b(String message) {
        return new IllegalStateException(message);
    }

    /** Outlined path steps of the material icons: lineToRelative(dx, dy), lineTo(x, y), close (SkipPrevious' "l8.5 6 V6 z"). */
    public static void u(PathData path, float dx, float dy, float x, float y) {
        path.lineToRelative(dx, dy).lineTo(x, y).close();
    }

    /** Outlined path start of the material icons: a new path, moveTo(x, y), lineToRelative(dx, dy) (SkipNext's "M6 18 l8.5 -6"). */
    public static PathData y(float x, float y, float dx, float dy) {
        PathData path = new PathData((byte) 2);
        path.moveTo(x, y).lineToRelative(dx, dy);
        return path;
    }

    /** remember { MutableInteractionSource() } after a missed composer.O(): the new source is stored in the slot. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource c(mq1 composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.j0(source);
        return source;
    }
}
