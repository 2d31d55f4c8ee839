package unnamed;

/** A temperature as the weather card writes it: whole degrees. */
public final class TemperatureFormat {
    private TemperatureFormat() {
    }

    public static String formatTemperature(double celsius) {
        return String.valueOf(Math.round(celsius));
    }
}
