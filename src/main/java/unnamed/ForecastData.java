package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Objects;

/** A weather forecast: the current reading, then the hourly and daily forecasts. */
public final class ForecastData {
    public final double currentTemp;
    public final WeatherCategory currentCategory;
    public final boolean isDay;
    public final List<HourlyEntry> hourly;
    public final List<DailyForecast> daily;
    /** The place's offset from UTC in seconds, which the hourly times are local to; null when the service gave none. */
    public final Integer utcOffsetSeconds;

    public ForecastData(double currentTemp, WeatherCategory currentCategory, boolean isDay, List hourly, List daily, Integer utcOffsetSeconds) {
        this.currentTemp = currentTemp;
        this.currentCategory = currentCategory;
        this.isDay = isDay;
        this.hourly = hourly;
        this.daily = daily;
        this.utcOffsetSeconds = utcOffsetSeconds;
    }

    /** The time now at the place, to hold the hourly times against (the device's time when the offset is unknown). */
    public LocalDateTime now() {
        return utcOffsetSeconds == null ? LocalDateTime.now() : LocalDateTime.now(ZoneOffset.ofTotalSeconds(utcOffsetSeconds));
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
                && isDay == o.isDay && hourly.equals(o.hourly) && daily.equals(o.daily) && Objects.equals(utcOffsetSeconds, o.utcOffsetSeconds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currentTemp, currentCategory, isDay, hourly, daily, utcOffsetSeconds);
    }
}
