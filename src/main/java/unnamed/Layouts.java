package unnamed;


/** Arrangement's Top and Start under another holder name (see InsetsDefaults). */
public final class Layouts {
    public static final UiVerticalArrangement TOP = InsetsDefaults.top;
    public static final UiHorizontalArrangement START = InsetsDefaults.start;

    /** material3 TextButton under ComposableBlock's call (onClick, modifier, enabled, shape, colors, content); see ComposeLayout.textButton. */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ComposeLayout.textButton(onClick, modifier, enabled, shape, colors, null, null, content, composer, changed, defaults | 384);
    }

    /** foundation FlowRow (ComposeLayout.flowRow) under the travel mode chips' holder name. */
    public static void flowRow(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ComposeLayout.flowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer,
                changed, defaults);
    }
}
