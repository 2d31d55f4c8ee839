/*
 * Maps each weather category to the string resource that names it, for the weather card to
 * resolve.
 */
package unnamed;

import com.sepamo.app.R;

/** A sky's name (a string resource) for the weather card. */
public final class WeatherLabels {
    private WeatherLabels() {
    }

    public static int categoryLabel(WeatherCategory category) {
        switch (category) {
            case CLEAR: return R.string.weather_cat_clear;
            case CLOUDY: return R.string.weather_cat_cloudy;
            case FOG: return R.string.weather_cat_fog;
            case DRIZZLE: return R.string.weather_cat_drizzle;
            case RAIN: return R.string.weather_cat_rain;
            case SNOW: return R.string.weather_cat_snow;
            // Any category not listed above, thunder included, gets the thunder label.
            default: return R.string.weather_cat_thunder;
        }
    }
}
