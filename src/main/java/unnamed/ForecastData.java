package unnamed;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

/** A weather forecast: the current reading, then the hourly and daily forecasts. */
public final class ForecastData {
    public final double currentTemp;
    public final WeatherCategory currentCategory;
    public final boolean isDay;
    public final List<HourlyEntry> hourly;
    public final List<DailyForecast> daily;

    public ForecastData(double currentTemp, WeatherCategory currentCategory, boolean isDay, List hourly, List daily) {
        this.currentTemp = currentTemp;
        this.currentCategory = currentCategory;
        this.isDay = isDay;
        this.hourly = hourly;
        this.daily = daily;
    }

    /** The daily forecast for date, or null when the forecast does not cover it. */
    public DailyForecast forDate(LocalDate date) {
        for (Object day : daily) {
            if (((DailyForecast) day).date.equals(date)) {
                return (DailyForecast) day;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ForecastData)) {
            return false;
        }
        ForecastData o = (ForecastData) other;
        return Double.compare(currentTemp, o.currentTemp) == 0 && currentCategory == o.currentCategory
                && isDay == o.isDay && hourly.equals(o.hourly) && daily.equals(o.daily);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currentTemp, currentCategory, isDay, hourly, daily);
    }
}
