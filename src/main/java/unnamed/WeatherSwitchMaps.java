package unnamed;

/** renderForecastDetails' branch per window (by Phase ordinal): 1 for now (the next twelve hours), 0 for the rest. */
public final class WeatherSwitchMaps {
    public static final int[] $SwitchMap$unnamed$DisplayMode = new int[Phase.values().length];

    static {
        $SwitchMap$unnamed$DisplayMode[Phase.NOW.ordinal()] = 1;
    }

    private WeatherSwitchMaps() {
    }
}
