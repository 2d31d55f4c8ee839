package unnamed;

/** The sun events of a Sun condition. */
public enum Value {
    SUNRISE, SUNSET, DAYLIGHT, DARK
}
