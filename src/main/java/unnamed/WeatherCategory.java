package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Weather kinds a Weather condition can match (WMO code groups). */
public enum WeatherCategory {
    CLEAR, CLOUDY, FOG, DRIZZLE, RAIN, SNOW, THUNDERSTORM;

    public static final EnumEntries<WeatherCategory> entries = EnumEntriesKt.enumEntries(values());
}
