package unnamed;

/** The weather card's glance: a temperature, the day's high and low (may be missing), the sky and whether it is day. */
public final class CurrentSummary {
    public final double temperature;
    public final Double high;
    public final Double low;
    public final WeatherCategory category;
    public final boolean isDay;

    public CurrentSummary(double temperature, Double high, Double low, WeatherCategory category, boolean isDay) {
        this.temperature = temperature;
        this.high = high;
        this.low = low;
        this.category = category;
        this.isDay = isDay;
    }
}
