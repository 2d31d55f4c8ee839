package unnamed;

/** A weather reading a Weather condition is matched against: its kind, rain chance and temperature test. */
public abstract class RecordingSource {
    public abstract WeatherCategory getSource();

    public abstract Integer getPriority();

    public abstract boolean accepts(TemperatureCondition temperature);
}
