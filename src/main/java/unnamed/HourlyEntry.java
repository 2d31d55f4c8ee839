package unnamed;

import java.time.LocalDateTime;

/** One hour of a forecast (ForecastData.hourly): temperature, category, rain chance and amount. */
public final class HourlyEntry {
    public final LocalDateTime time;
    public final double temperature;
    public final WeatherCategory category;
    public final Integer probability;
    /** probability under the name the hourly cell reads. */
    public final Integer rainChance;
    public final Double precipitation;

    public HourlyEntry(LocalDateTime time, double temperature, WeatherCategory category, Integer probability, Double precipitation) {
        this.time = time;
        this.temperature = temperature;
        this.category = category;
        this.probability = probability;
        this.rainChance = this.probability;
        this.precipitation = precipitation;
    }
}
