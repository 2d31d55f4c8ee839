package unnamed;

/** Icon accessor the condition rows call on this name. */
public final class ColorUtils {
    /** Caches of icons ShortcutCatalog builds on first use (null until then). */
    public static ImageVector commuteIcon;
    public static ImageVector flightIcon;

    private ColorUtils() {
    }

    /** A speed arc's frame (SpeedIndicators.ShowSpeedArc): content gets track's share, in style. */
    public static void draw(ITrackManager track, androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        SpeedConfigKt.SpeedArcFrame(track, style, content, composer, changed);
    }

    /** kotlin.io's use {} ending: closes the resource, keeping the first throwable. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** CornerRadius.shrink(value) on a packed corner radius: both radii less value, not below zero. */
    public static long withX(float value, long cornerRadius) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) (cornerRadius & 0xFFFFFFFFL)) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static IconResource timerIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.TimerKt.getTimer(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** A composition local's current value read from a Modifier.Node (currentValueOf), or else from an accessor scope / local map. */
    public static Object readLocal(Object scope, androidx.compose.runtime.CompositionLocal local) {
        if (scope instanceof androidx.compose.ui.node.CompositionLocalConsumerModifierNode) {
            return androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(
                    (androidx.compose.ui.node.CompositionLocalConsumerModifierNode) scope, local);
        }
        return AppUiHelpersKt.readLocal(scope, local);
    }

    /** The ContactEvent card's display (ComposeUiUtils.DispatchNodeContent): ContentDisplaysKt.ContactEventCard. */
    public static void contactEventContent(ContactEventContent content, androidx.compose.ui.Modifier modifier, Action onOpen, androidx.compose.runtime.Composer composer, int changed) {
        ContentDisplaysKt.ContactEventCard(content, modifier, onOpen, composer, changed);
    }

    /** The OcrDocument (scanned document) card's row icon (ComposeUiUtils.toItemRow): material Filled Description. */
    public static IconResource documentIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.DescriptionKt.getDescription(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Cache of the EditNote icon ScreenRenderer's plan actions build on first use. */
    public static IconResource editNoteIcon;
}
