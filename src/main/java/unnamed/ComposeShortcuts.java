package unnamed;

/** R8-outlined Compose statement pairs under this holder's names (see LayoutHelpers). */
public final class ComposeShortcuts {
    public static void spacerInGroup(float height, int key, androidx.compose.runtime.Composer composer, Object sameComposer,
            androidx.compose.ui.Modifier modifier) {
        LayoutHelpers.spacerInReplaceGroup(height, key, composer, sameComposer, modifier);
    }

    public static String spacedString(float height, int id, androidx.compose.runtime.Composer composer, Object sameComposer,
            androidx.compose.ui.Modifier modifier) {
        return LayoutHelpers.paddedString(height, id, composer, sameComposer, modifier);
    }

    /** spacedString under the search's "no results" notice's name: Spacer(height), then stringResource(id). */
    public static String spacerThenString(float height, int id, androidx.compose.runtime.Composer composer, Object sameComposer,
            androidx.compose.ui.Modifier modifier) {
        return LayoutHelpers.paddedString(height, id, composer, sameComposer, modifier);
    }

    public static void endNodeThenSpacer(androidx.compose.runtime.Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier,
            float height, Object sameComposer) {
        LayoutHelpers.endNodeThenSpacer(composer, isNode, modifier, height, sameComposer);
    }

    /** stringResource in a replace group (CanvasUtils.groupedString) under this holder's name. */
    public static String groupedString(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        return CanvasUtils.groupedString(composer, key, id, sameComposer, isNode);
    }

    /** lineTo(x1, y1), lineTo(x2, y2), then close (CanvasUtils.lineLineClose). */
    public static PathData closeLinePath(PathData path, float x1, float y1, float x2, float y2) {
        return CanvasUtils.lineLineClose(path, x1, y1, x2, y2);
    }

    /** lineToRelative(dx1, dy1), lineToRelative(dx2, dy2), then close (CanvasUtils.appendArcRelative). */
    public static PathData closeRelativePath(PathData path, float dx1, float dy1, float dx2, float dy2) {
        return CanvasUtils.appendArcRelative(path, dx1, dy1, dx2, dy2);
    }

    /** A new icon path: moveTo(x1, y1), then lineTo(x2, y2) (PathHelpers.startPath). */
    public static PathBuilder startPath(float x1, float y1, float x2, float y2) {
        return PathHelpers.startPath(x1, y1, x2, y2);
    }

    /** lineTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy), then close. */
    public static PathData closeSegmentPath(PathData path, float x, float y, float dx, float dy) {
        return path.lineTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy).close();
    }

    /** Spacer(Modifier.height(height)), then the state's value. */
    public static Object spacedStateValue(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer,
            androidx.compose.runtime.State state) {
        Spacers.spacer(composer, Sizing.height(modifier, height));
        return state.getValue();
    }
}
