package unnamed;

/**
 * A whole day's reading for a Weather condition: its low and high, category and rain chance. A
 * temperature test passes when some temperature of the day passes it (ABOVE: the high, BELOW: the
 * low); a missing bound fails.
 */
public final class DaySample extends RecordingSource {
    public final Double minTemp;
    public final Double maxTemp;
    public final WeatherCategory category;
    public final Integer rainChance;

    public DaySample(Double minTemp, Double maxTemp, WeatherCategory category, Integer rainChance) {
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.category = category;
        this.rainChance = rainChance;
    }

    @Override
    public WeatherCategory getSource() {
        return category;
    }

    @Override
    public Integer getPriority() {
        return rainChance;
    }

    @Override
    public boolean accepts(TemperatureCondition temperature) {
        if (temperature.comparison.ordinal() == 0) return maxTemp != null && maxTemp > temperature.thresholdC;
        return minTemp != null && minTemp < temperature.thresholdC;
    }
}
