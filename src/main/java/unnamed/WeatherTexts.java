/*
 * Java-facing entry point for the weather card's big temperature text and its default 40 sp style.
 */
package unnamed;

/** The weather card's big temperature (WeatherParts.TemperatureText) and its default style. */
public final class WeatherTexts {
    public static final TextStyle2 defaultTextStyle = new TextStyle2(WeatherParts.defaultTemperatureStyle());

    private WeatherTexts() {
    }

    public static void TemperatureText(double celsius, Object modifier, Object color, Object weight, String testTag, Object align, Object style,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Passes celsius and style to the Kotlin composable, with the same composer and zero
        // changed flags.
        WeatherParts.TemperatureText(celsius, style, composer, 0);
    }
}
