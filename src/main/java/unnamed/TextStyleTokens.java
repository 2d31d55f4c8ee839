/*
 * Builds one baseline material3 Typography and exposes its fifteen styles as TextStyle2 constants.
 * Each constant wraps the style object Typography returns, so comparing it with another TextStyle2
 * goes by TextStyle equality.
 */
package unnamed;

import androidx.compose.material3.Typography;

/** material3's baseline type scale (the fifteen styles of Typography()) under the files' token names. */
public final class TextStyleTokens {
    /**
     * A default-constructed Typography carries material3's baseline values. It is created once,
     * when the class loads.
     */
    private static final Typography BASELINE = new Typography();
    /**
     * These initializers see a built BASELINE only because they follow it in declaration order. If
     * BASELINE were moved below them, it would still be null when they read it, and class loading
     * would fail.
     */
    public static final TextStyle2 displayLarge = new TextStyle2(BASELINE.getDisplayLarge());
    public static final TextStyle2 displayMedium = new TextStyle2(BASELINE.getDisplayMedium());
    public static final TextStyle2 displaySmall = new TextStyle2(BASELINE.getDisplaySmall());
    public static final TextStyle2 headlineLarge = new TextStyle2(BASELINE.getHeadlineLarge());
    public static final TextStyle2 headlineMedium = new TextStyle2(BASELINE.getHeadlineMedium());
    public static final TextStyle2 headlineSmall = new TextStyle2(BASELINE.getHeadlineSmall());
    public static final TextStyle2 titleLarge = new TextStyle2(BASELINE.getTitleLarge());
    public static final TextStyle2 titleMedium = new TextStyle2(BASELINE.getTitleMedium());
    public static final TextStyle2 titleSmall = new TextStyle2(BASELINE.getTitleSmall());
    public static final TextStyle2 bodyLarge = new TextStyle2(BASELINE.getBodyLarge());
    public static final TextStyle2 bodyMedium = new TextStyle2(BASELINE.getBodyMedium());
    public static final TextStyle2 bodySmall = new TextStyle2(BASELINE.getBodySmall());
    public static final TextStyle2 labelLarge = new TextStyle2(BASELINE.getLabelLarge());
    public static final TextStyle2 labelMedium = new TextStyle2(BASELINE.getLabelMedium());
    public static final TextStyle2 labelSmall = new TextStyle2(BASELINE.getLabelSmall());

    /**
     * The private constructor means the class only carries constants.
     */
    private TextStyleTokens() {
    }
}
