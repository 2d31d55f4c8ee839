package unnamed;

/**
 * The fields of a UTC offset while it is parsed or formatted: its sign and its seconds.
 */
public final class OffsetFields {
    public Boolean offsetIsNegative;
    public Integer offsetSecondsOfMinute;
}
