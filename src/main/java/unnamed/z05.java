package unnamed;

/**
 * material3's Typography under its shrunk name: the fifteen roles also as the fields a..o, and the
 * role names the screens read (titleStyle, bodyStyle ...). TypeScale, TextStyleSet, TypographySet
 * and ThemeColors extend it so the one theme object is all of them (see ThemeColors.of); its thirty styles
 * are those of Typography, the same concept, which it extends.
 */
public class z05 extends Typography {
    /** bodyLarge, bodyMedium and bodySmall under the names the weather card reads. */
    public final TextStyle2 primaryText, secondaryText, tertiaryText;
    public final TextStyle2 a;
    public final TextStyle2 b;
    public final TextStyle2 c;
    public final TextStyle2 d;
    public final TextStyle2 e;
    public final TextStyle2 f;
    public final TextStyle2 g;
    public final TextStyle2 h;
    public final TextStyle2 i;
    public final TextStyle2 j;
    public final TextStyle2 k;
    public final TextStyle2 l;
    public final TextStyle2 m;
    public final TextStyle2 n;
    public final TextStyle2 o;
    public final TextStyle2 titleStyle;
    public final TextStyle2 title;
    public final TextStyle2 titleText;
    public final TextStyle2 sectionStyle;
    public final TextStyle2 bodyStyle;
    public final TextStyle2 body;
    public final TextStyle2 valueStyle;
    public final TextStyle2 smallStyle;
    public final TextStyle2 smallBody;
    public final TextStyle2 detailText;
    public final TextStyle2 captionStyle;
    public final TextStyle2 caption;
    public final TextStyle2 labelStyle;
    public final TextStyle2 actionStyle;
    public final TextStyle2 hintStyle;
    public final TextStyle2 labelTitle, bodyText, captionText;

    /** Base roles (display, headline, title, body, label; Large, Medium, Small), then the Emphasized ones. */
    public z05(TextStyle2 s0, TextStyle2 s1, TextStyle2 s2, TextStyle2 s3, TextStyle2 s4, TextStyle2 s5, TextStyle2 s6, TextStyle2 s7, TextStyle2 s8, TextStyle2 s9, TextStyle2 s10, TextStyle2 s11, TextStyle2 s12, TextStyle2 s13, TextStyle2 s14, TextStyle2 s15, TextStyle2 s16, TextStyle2 s17, TextStyle2 s18, TextStyle2 s19, TextStyle2 s20, TextStyle2 s21, TextStyle2 s22, TextStyle2 s23, TextStyle2 s24, TextStyle2 s25, TextStyle2 s26, TextStyle2 s27, TextStyle2 s28, TextStyle2 s29) {
        super(s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26, s27, s28, s29);
        this.primaryText = s9;
        this.secondaryText = s10;
        this.tertiaryText = s11;
        this.a = displayLarge;
        this.b = displayMedium;
        this.c = displaySmall;
        this.d = headlineLarge;
        this.e = headlineMedium;
        this.f = headlineSmall;
        this.g = titleLarge;
        this.h = titleMedium;
        this.i = titleSmall;
        this.j = bodyLarge;
        this.k = bodyMedium;
        this.l = bodySmall;
        this.m = labelLarge;
        this.n = labelMedium;
        this.o = labelSmall;
        this.titleStyle = titleMedium;
        this.title = titleMedium;
        this.titleText = titleMedium;
        this.sectionStyle = titleSmall;
        this.bodyStyle = bodyMedium;
        this.body = bodyMedium;
        this.valueStyle = bodyMedium;
        this.smallStyle = bodySmall;
        this.smallBody = bodySmall;
        this.detailText = bodySmall;
        this.captionStyle = bodySmall;
        this.caption = bodySmall;
        this.labelStyle = labelMedium;
        this.actionStyle = labelLarge;
        this.hintStyle = bodySmall;
        this.labelTitle = titleSmall;
        this.bodyText = bodyMedium;
        this.captionText = bodySmall;
    }

    protected z05(z05 t) {
        this(t.displayLarge, t.displayMedium, t.displaySmall, t.headlineLarge, t.headlineMedium, t.headlineSmall, t.titleLarge, t.titleMedium, t.titleSmall, t.bodyLarge, t.bodyMedium, t.bodySmall, t.labelLarge, t.labelMedium, t.labelSmall, t.displayLarge, t.displayMedium, t.displaySmall, t.headlineLarge, t.headlineMedium, t.headlineSmall, t.titleLarge, t.titleMedium, t.titleSmall, t.bodyLarge, t.bodyMedium, t.bodySmall, t.labelLarge, t.labelMedium, t.labelSmall);
    }
}
