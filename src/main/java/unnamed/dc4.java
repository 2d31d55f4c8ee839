package unnamed;

/**
 * material3's Shapes under its shrunk name: a extraSmall, b small, c medium, d large, e extraLarge,
 * f largeIncreased, g extraLargeIncreased, h extraExtraLarge (the order ColorTokens reads), with the
 * role names the screens read (cardShape and mediumShape = medium: a card's shape). Shapes, ShapeSet,
 * ShapeScale and ShapeTokens extend it so the one theme object is all of them (see ShapeTokens.of).
 */
public class dc4 {
    public final f14 a, b, c, d, e, f, g, h;
    public final f14 extraSmall, small, medium, large, extraLarge;
    public final f14 cardShape, mediumShape;
    /** The mode list's tiles and the mode button (RuleHelpersUi) as the theme's large and medium shapes. */
    public final f14 tileShape, buttonShape;

    dc4(f14[] s) {
        a = extraSmall = s[0];
        b = small = s[1];
        c = medium = cardShape = mediumShape = buttonShape = s[2];
        d = large = tileShape = s[3];
        e = extraLarge = s[4];
        f = s[5];
        g = s[6];
        h = s[7];
    }
}
