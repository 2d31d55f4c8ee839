package unnamed;

/**
 * Kind of a serial descriptor (base of PrimitiveKind); parts add the static helpers the files call
 * on this name.
 */
public class HeaderSetter {
    /** collectAsState; see Effects. */
    /** The element names of a descriptor, in order (kotlinx's cachedSerialNames, as the nullable wrapper keeps them). */
    public static java.util.Set specFooter(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        java.util.LinkedHashSet names = new java.util.LinkedHashSet();
        for (int i = 0; i < descriptor.getElementsCount(); i++) names.add(descriptor.getElementName(i));
        return names;
    }

    public static StateView collectAsState(kotlinx.coroutines.flow.Flow flow, androidx.compose.runtime.Composer composer) {
        return Effects.collectAsState(flow, composer);
    }

    public static StateView observe(kotlinx.coroutines.flow.Flow flow, androidx.compose.runtime.Composer composer) {
        return Effects.collectAsState(flow, composer);
    }

    /**
     * A widget provider's default size in dp: its target cells (API 31+, about 73 dp a cell, less
     * 16 dp of padding) when it names them, else its minimum size in px divided by density.
     */
    public static WidgetSizing sizeOf(android.appwidget.AppWidgetProviderInfo info, float density) {
        int width = (int) (info.minWidth / density);
        int height = (int) (info.minHeight / density);
        if (android.os.Build.VERSION.SDK_INT >= 31 && info.targetCellWidth > 0 && info.targetCellHeight > 0) {
            width = Math.max(width, info.targetCellWidth * 73 - 16);
            height = Math.max(height, info.targetCellHeight * 73 - 16);
        }
        return new WidgetSizing(new ProviderSize(width, height));
    }

    /** What sizeOf found for a widget provider. */
    public static final class WidgetSizing {
        public final ProviderSize size;

        public WidgetSizing(ProviderSize size) {
            this.size = size;
        }
    }

    /** Material Filled icons for the condition and content rows (ComposeUiUtils). */
    public static IconResource sunIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.WbTwilightKt.getWbTwilight(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource webAnswerIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.TravelExploreKt.getTravelExplore(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The bidi run direction at a text offset (TextLayoutResult.getBidiRunDirection): a selection anchor's direction. */
    public static androidx.compose.ui.text.style.ResolvedTextDirection anchorAt(androidx.compose.ui.text.TextLayoutResult layout, int offset) {
        return layout.getBidiRunDirection(offset);
    }

    /** kotlinx CoroutineContext.job (JobKt.getJob): the context's Job, or IllegalStateException. */
    public static kotlinx.coroutines.Job jobOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** An unlock condition in words (ConditionCards.conditionSummary): any, the first or the nth unlock of the day. */
    public static String summary(android.content.Context context, HeaderNode condition) {
        Integer nth = condition.nthOfDay;
        if (nth == null) return context.getString(com.sepamo.app.R.string.unlock_any);
        if (nth == 1) return context.getString(com.sepamo.app.R.string.unlock_first);
        return context.getString(com.sepamo.app.R.string.unlock_nth) + ": " + nth;
    }

    /** ScaffoldContent's body (a top bar's title slot): content in the packed content colour and the text style (ScaffoldPieces.kt). */
    public static void renderContent(long contentColor, TextStyle2 style, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        ScaffoldPiecesKt.ContentColorTextStyle(contentColor, style, content, composer, changed);
    }
}
