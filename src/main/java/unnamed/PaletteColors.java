package unnamed;

/** The colours the weather card gives each sky (conditionColor): sun amber, clouds grey, rain and drizzle blue, snow ice, storms violet. */
public final class PaletteColors {
    public final long clearColor = 0xFFF5A623L << 32;
    public final long cloudColor = 0xFF90A4AEL << 32;
    public final long overcastColor = 0xFF78909CL << 32;
    public final long drizzleColor = 0xFF64B5F6L << 32;
    public final long rainColor = 0xFF1E88E5L << 32;
    public final long snowColor = 0xFF80DEEAL << 32;
    public final long stormColor = 0xFF7E57C2L << 32;
}
