package unnamed;

/**
 * The theme's typography object: material3's current Typography (MaterialTheme.typography) with each
 * style a TextStyle2, under every typography name the screens cast to (Typography, z05, TypeScale,
 * TextStyleSet, TypographySet, ThemeColors). LocalColors and the other typography locals hold it.
 */
public final class ThemeColors extends TypographySet {
    private static androidx.compose.material3.Typography lastReal;
    private static ThemeColors last;

    private ThemeColors(z05 t) {
        super(t);
    }

    public static ThemeColors of(androidx.compose.material3.Typography real) {
        if (real != lastReal || last == null) {
            TextStyle2[] s = {
                new TextStyle2(real.getDisplayLarge()), new TextStyle2(real.getDisplayMedium()), new TextStyle2(real.getDisplaySmall()),
                new TextStyle2(real.getHeadlineLarge()), new TextStyle2(real.getHeadlineMedium()), new TextStyle2(real.getHeadlineSmall()),
                new TextStyle2(real.getTitleLarge()), new TextStyle2(real.getTitleMedium()), new TextStyle2(real.getTitleSmall()),
                new TextStyle2(real.getBodyLarge()), new TextStyle2(real.getBodyMedium()), new TextStyle2(real.getBodySmall()),
                new TextStyle2(real.getLabelLarge()), new TextStyle2(real.getLabelMedium()), new TextStyle2(real.getLabelSmall())};
            last = new ThemeColors(new z05(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11],
                    s[12], s[13], s[14], s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14]));
            lastReal = real;
        }
        return last;
    }
}
