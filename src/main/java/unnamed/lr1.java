package unnamed;

/** R8 name of several helpers. */
public final class lr1 {
    private lr1() {
    }

    /** Icons.Filled.Place as an IconResource. */
    public static IconResource placeIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.PlaceKt.getPlace(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The response body as text (ResponseBodies.readText) for a state machine's continuation. */
    public static Object readText(io.ktor.client.statement.HttpResponse response, java.nio.charset.Charset charset, kotlin.coroutines.Continuation continuation) {
        return ResponseBodies.INSTANCE.readText(response, charset, continuation);
    }

    /** A card's title row, its detail line in color; a tap runs onClick (ContentCardDisplays.CardHeaderLine). */
    public static void cardHeaderLine(String title, String detail, long color, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            Object composer, int changed) {
        ContentCardDisplays.CardHeaderLine(title, detail, color, onClick, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** The one-line input: its placeholder, the trimmed text to onSubmit, onCancel (ContentCardDisplays.LineInput). */
    public static void lineInput(String placeholder, kotlin.jvm.functions.Function1 onSubmit, kotlin.jvm.functions.Function0 onCancel,
            androidx.compose.ui.Modifier modifier, Object composer, int changed, int defaults) {
        ContentCardDisplays.LineInput(placeholder, onSubmit, onCancel, false, (androidx.compose.runtime.Composer) composer, 0, 8);
    }

    /** foundation Image(bitmap, contentDescription, modifier) with the rest defaulted (the condition chip's app icon). */
    public static void appIconImage(Object bitmap, String contentDescription, androidx.compose.ui.Modifier modifier, Object alignment, Object composer,
            int changed, int defaults) {
        ConditionChipPartsKt.appIconImage((androidx.compose.ui.graphics.ImageBitmap) bitmap, contentDescription, modifier,
                (androidx.compose.runtime.Composer) composer, 0);
    }
}
