package unnamed;

/** A tappable card (WeatherParts.ClickableCard) under the weather card's holder name. */
public final class Cards {
    private Cards() {
    }

    public static void clickableCard(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, boolean unused, Object shape,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        WeatherParts.ClickableCard(modifier, onClick, content, composer, 0);
    }
}
