package unnamed;

/** material3's typeface weight tokens: regular W400, medium W500, strong (bold) W700. */
public final class WeightTokens {
    public static final FontWeight REGULAR = FontWeight.Normal;
    public static final FontWeight MEDIUM = FontWeight.Medium;
    public static final FontWeight STRONG = FontWeight.Bold;

    private WeightTokens() {
    }
}
