package unnamed;

/** Weather kinds a Weather condition can match (WMO code groups). */
public enum WeatherCategory {
    CLEAR, CLOUDY, FOG, DRIZZLE, RAIN, SNOW, THUNDERSTORM
}
