/*
 * Holds one forecast day as an immutable value whose equality covers all five fields. High, low
 * and rain chance are boxed, so any of them may be null when the forecast lacks it.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Objects;

/** One day of a weather forecast: its date, high and low, weather kind and chance of rain (percent). */
public final class DailyForecast {
    public final LocalDate date;
    public final Double maxTemp;
    public final Double minTemp;
    public final WeatherCategory category;
    public final Integer rainChance;

    public DailyForecast(LocalDate date, Double maxTemp, Double minTemp, WeatherCategory category, Integer rainChance) {
        this.date = date;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
        this.category = category;
        this.rainChance = rainChance;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DailyForecast)) {
            return false;
        }
        DailyForecast o = (DailyForecast) other;
        // date is compared with equals directly, so it must not be null. category is compared by
        // identity, which holds because it is an enum. Two days whose highs are both null count as
        // equal.
        return date.equals(o.date) && Objects.equals(maxTemp, o.maxTemp) && Objects.equals(minTemp, o.minTemp)
                && category == o.category && Objects.equals(rainChance, o.rainChance);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, maxTemp, minTemp, category, rainChance);
    }
}
