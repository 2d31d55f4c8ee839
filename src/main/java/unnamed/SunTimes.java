package unnamed;

/** A day's sunrise and sunset as epoch milliseconds (null: none that day), as the sun times card shows them. */
public final class SunTimes {
    public final Long sunrise;
    public final Long sunset;

    public SunTimes(Long sunrise, Long sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }
}
