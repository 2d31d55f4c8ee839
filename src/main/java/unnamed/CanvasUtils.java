package unnamed;

/** Shared helpers (parts add the members their files call). */
public final class CanvasUtils {
    /** Zero-based ordinal of a one-based int enum code; 0 (no value) fails. */
    public static int ordinal(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }

    public static StringBuilder builderOf(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /** stringResource(id) read inside the replace group key (the Compose compiler's group around a call in a branch). */
    public static String stringResourceInGroup(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        c.startReplaceGroup(key);
        String text = StringResources.stringResource(id, c);
        c.endReplaceGroup();
        return text;
    }

    /** A new icon path: moveTo(x, y), then lineToRelative(dx, dy). */
    public static PathData y(float x, float y, float dx, float dy) {
        return new PathData((byte) 0).k(x, y).j(dx, dy);
    }

    /** A new icon path: moveTo(x1, y1), then lineTo(x2, y2). */
    public static PathData a(float x1, float y1, float x2, float y2) {
        return new PathData((byte) 0).k(x1, y1).i(x2, y2);
    }

    /** lineToRelative(dx, dy), lineTo(x, y), close. */
    public static void u(PathData path, float dx, float dy, float x, float y) {
        path.j(dx, dy).i(x, y).c();
    }

    /** lineTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy), close: a rectangle's last sides. */
    public static void A(PathData path, float x, float y, float dx, float dy) {
        path.i(x, y).h(dx).p(dy).c();
    }

    /** Path: vertical line to y1, horizontal line to x2, close. */
    public static PathData verticalThenHorizontalTo(PathData path, float x1, float y1, float x2, float y2) {
        return path.verticalLineTo(y1).horizontalLineTo(x2).close();
    }

    /** Path: vertical line to (x, y), then dx across and dy down relatively, close. */
    public static PathData verticalThenRelativeLines(PathData path, float x, float y, float dx, float dy) {
        return path.verticalLineTo(y).horizontalLineToRelative(dx).verticalLineToRelative(dy).close();
    }

    /** The same path step under another name (SettingsContent's storage icon). */
    public static PathData addSegments(PathData path, float x, float y, float dx, float dy) {
        return verticalThenRelativeLines(path, x, y, dx, dy);
    }

    /** remember { MutableInteractionSource() } after an empty slot: makes it and stores it. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource newInteractionSource(androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** remember { mutableStateOf(value) } after an empty slot: makes it and stores it (MathUtilUi.OverlayContainer's shown flag). */
    public static MutableState2 rememberedState(boolean value, androidx.compose.runtime.Composer composer) {
        MutableState2 state = MutableState2.mutableStateOf(value);
        composer.updateRememberedValue(state);
        return state;
    }

    /** Opens a replace group with the key and puts a spacer of the given height (dp) in it. */
    public static void spacerGroup(float height, int key, androidx.compose.runtime.Composer composer, Object sameComposer, androidx.compose.ui.Modifier modifier) {
        composer.startReplaceGroup(key);
        Spacers.spacer(composer, ModifierWeight.height(modifier, height));
    }

    /** Ends the open group (a layout node when isNode) and puts a spacer of the given height (dp) below it. */
    public static void spacer(androidx.compose.runtime.Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier, float height, Object sameComposer) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        Spacers.spacer(composer, ModifierWeight.height(modifier, height));
    }

    /** spacerGroup under another name. */
    public static void groupedSpacer(float height, int key, androidx.compose.runtime.Composer composer, Object sameComposer, androidx.compose.ui.Modifier modifier) {
        spacerGroup(height, key, composer, sameComposer, modifier);
    }

    /** verticalThenHorizontalTo under MathUtil's name (History icon: V y1, H x2, close). */
    public static PathData addCubicSegment(PathData path, float x1, float y1, float x2, float y2) {
        return verticalThenHorizontalTo(path, x1, y1, x2, y2);
    }

    /** stringResourceInGroup under another name. */
    public static String groupString(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        return stringResourceInGroup(composer, key, id, sameComposer, isNode);
    }

    /** A spacer of the given width (dp) before a label, then the label's string resource. */
    public static String spaceAndString(float width, int id, androidx.compose.runtime.Composer composer, Object sameComposer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, ModifierWeight.width(modifier, width));
        return StringResources.stringResource(id, composer);
    }

    /** The error Compose's precondition checks throw (checkPreconditionNotNull). */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException stateError(String message) {
        return illegalState(message);
    }

    /**
     * Opens the group (key) of a collapsed step card's summary and puts a height dp spacer on top of
     * it; the caller closes the group.
     */
    public static void DividerLine(float height, int key, Composer composer, Composer spacerComposer, androidx.compose.ui.Modifier modifier) {
        composer.startGroup(key);
        CurrentDate.spacer(spacerComposer, ModifierWeight.height(modifier, height));
    }

    /** stringResourceInGroup under another name. */
    public static String stringInGroup(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        return stringResourceInGroup(composer, key, id, sameComposer, isNode);
    }

    /** stringResourceInGroup under another name. */
    public static String groupedString(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        return stringResourceInGroup(composer, key, id, sameComposer, isNode);
    }

    /** A new path: moveTo(x, y), then lineToRelative(dx, dy). */
    public static PathData startPathWithLine(float x, float y, float dx, float dy) {
        return new PathData((byte) 2).moveTo(x, y).lineToRelative(dx, dy);
    }

    /** A new path: moveTo(x1, y1), then lineTo(x2, y2). */
    public static PathData startPathWithLineTo(float x1, float y1, float x2, float y2) {
        return new PathData((byte) 2).moveTo(x1, y1).lineTo(x2, y2);
    }

    /** lineTo(x1, y1), lineTo(x2, y2), then close. */
    public static PathData lineLineClose(PathData path, float x1, float y1, float x2, float y2) {
        return path.lineTo(x1, y1).lineTo(x2, y2).close();
    }

    /** lineLineClose under ShortcutCatalog's name (L x1 y1, L x2 y2, close). */
    public static PathData appendArcTo(PathData path, float x1, float y1, float x2, float y2) {
        return lineLineClose(path, x1, y1, x2, y2);
    }

    /** startPathWithLine under ShortcutCatalog's name (M x y, l dx dy). */
    public static PathData startPathArc(float x, float y, float dx, float dy) {
        return startPathWithLine(x, y, dx, dy);
    }

    /** startPathWithLineTo under ShortcutCatalog's name (M x1 y1, L x2 y2). */
    public static PathData startPathQuad(float x1, float y1, float x2, float y2) {
        return startPathWithLineTo(x1, y1, x2, y2);
    }

    /** lineToRelative(dx1, dy1), lineToRelative(dx2, dy2), then close. */
    public static PathData appendArcRelative(PathData path, float dx1, float dy1, float dx2, float dy2) {
        return path.lineToRelative(dx1, dy1).lineToRelative(dx2, dy2).close();
    }

    /** u under ShortcutCatalog's name (l dx dy, L x y, close). */
    public static void appendSegment(PathData path, float dx, float dy, float x, float y) {
        u(path, dx, dy, x, y);
    }

    /** end(isNode) then Spacer(height) (LayoutHelpers.endNodeThenSpacer) under this holder's name. */
    public static void endWithSpacer(androidx.compose.runtime.Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier, float height,
            Object sameComposer) {
        LayoutHelpers.endNodeThenSpacer(composer, isNode, modifier, height, sameComposer);
    }

    public static void endRowAndSpace(androidx.compose.runtime.Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier, float height,
            Object sameComposer) {
        LayoutHelpers.endNodeThenSpacer(composer, isNode, modifier, height, sameComposer);
    }

    /** Spacer(Modifier.height(height)) then stringResource(id) (see LayoutHelpers.paddedString). */
    public static String spacedString(float height, int id, androidx.compose.runtime.Composer composer, Object sameComposer,
            androidx.compose.ui.Modifier modifier) {
        return LayoutHelpers.paddedString(height, id, composer, sameComposer, modifier);
    }

    /** Kotlin string concatenation (a + b) under GeocodeSearch's name. */
    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** A new icon path: moveTo(x1, y1), then lineTo(x2, y2). */
    public static PathCommands startPath(float x1, float y1, float x2, float y2) {
        PathCommands path = new PathCommands((byte) 0);
        path.moveTo(x1, y1).lineTo(x2, y2);
        return path;
    }

    /** A new icon path: moveTo(x, y), then lineToRelative(dx, dy). */
    public static PathCommands startPathRelative(float x, float y, float dx, float dy) {
        PathCommands path = new PathCommands((byte) 0);
        path.moveTo(x, y).lineToRelative(dx, dy);
        return path;
    }

    /** lineToRelative(dx, dy), lineTo(x, y), close. */
    public static void lineRelativeLineClose(PathData path, float dx, float dy, float x, float y) {
        u(path, dx, dy, x, y);
    }

    /** The builder of a String's filtered characters (Kotlin's filter), checked non-null first. */
    public static StringBuilder newBuilder(String s) {
        s.getClass();
        return new StringBuilder();
    }

    /** Stores at most the first limit characters of the built text in the state (Kotlin's take). */
    public static void setDigitsState(StringBuilder sb, int limit, MutableState2 state) {
        state.setValue(kotlin.text.StringsKt.take(sb.toString(), limit));
    }

    /** Spacer(Modifier.height(height)) then the state's current value (FormSectionsLambda). */
    public static Object spacedValue(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, Object state) {
        Spacers.spacer(composer, ModifierWeight.height(modifier, height));
        return ((androidx.compose.runtime.State) state).getValue();
    }

    /** endWithSpacer under FormSectionsLambda's name. */
    public static void closeAndSpace(androidx.compose.runtime.Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier, float height,
            Object sameComposer) {
        endWithSpacer(composer, isNode, modifier, height, sameComposer);
    }

    /** remember { mutableStateOf(value) } (StateHelpers.rememberFlag) under the cards' names. */
    public static pf3 rememberFlag(boolean value, Object composer) {
        return StateHelpers.rememberFlag(value, composer);
    }

    public static pf3 rememberBooleanState(boolean value, Object composer) {
        return StateHelpers.rememberFlag(value, composer);
    }

    /** A layout node's content, then the end of the node (Composer.end(isNode)). */
    public static void renderLayer(int changed, kotlin.jvm.functions.Function2 content, Composer composer, boolean isNode) {
        content.invoke(composer, changed);
        composer.end(isNode);
    }

    /** The composite key hash remembered and set on the node (ComposeSlotTable.applyCompositeKeyHash). */
    public static void s(int hash, Object composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        ComposeSlotTable.applyCompositeKeyHash(hash, composer, setter, composer);
    }

    public static void endThenSpacer(androidx.compose.runtime.Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier, float height,
            Object sameComposer) {
        LayoutHelpers.endNodeThenSpacer(composer, isNode, modifier, height, sameComposer);
    }

    public static Object spaceThenRead(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, Object state) {
        return spacedValue(modifier, height, composer, state);
    }

    /** local (ContentColorLocal.local, material3 LocalContentColor) provides the packed colour color (ComposeUiUtils.TintedText). */
    public static androidx.compose.runtime.ProvidedValue provideContentColor(long color, androidx.compose.runtime.ProvidableCompositionLocal local) {
        return ContentColorLocal.provide(color, local);
    }

    /** lineLineClose under ScreenRenderer's name (L x1 y1, L x2 y2, close). */
    public static PathData curveThrough(PathData path, float x1, float y1, float x2, float y2) {
        return lineLineClose(path, x1, y1, x2, y2);
    }

    /** verticalThenRelativeLines under ScreenRenderer's name (V y, h dx, v dy, close). */
    public static PathData curveBack(PathData path, float x, float y, float dx, float dy) {
        return verticalThenRelativeLines(path, x, y, dx, dy);
    }

    /** lineRelativeLineClose under ScreenRenderer's name (l dx dy, L x y, close). */
    public static void curveTo(PathData path, float dx, float dy, float x, float y) {
        lineRelativeLineClose(path, dx, dy, x, y);
    }

    /** startPathWithLine under ScreenRenderer's name (M x y, l dx dy). */
    public static PathData moveToPoint(float x, float y, float dx, float dy) {
        return startPathWithLine(x, y, dx, dy);
    }

    /** appendArcRelative under ScreenRenderer's name (l dx1 dy1, l dx2 dy2, close). */
    public static PathData lineToPoint(PathData path, float dx1, float dy1, float dx2, float dy2) {
        return appendArcRelative(path, dx1, dy1, dx2, dy2);
    }
}
