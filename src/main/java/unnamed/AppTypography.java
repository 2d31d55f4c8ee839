/*
 * Builds the app's variable fonts and a fixed set of fifteen text styles, then picks or derives
 * body and width-dependent styles from a z05 set. createSansFont and createFrauncesFont each check
 * a weight's e value against the range 1 to 1000 before using it as the 'wght' axis. The
 * instrument_sans fonts form defaultFamily, and the Fraunces fonts form the family used for
 * display and headline styles. The static block packs the styles into textStyles in order.
 * getBodyStyle and selectStyle copy or pick entries from whichever z05 the caller passes in.
 */
package unnamed;

import com.sepamo.app.R;

import java.util.Arrays;
import java.util.Objects;

public abstract class AppTypography {
    /**
     * Declared before the static block, so it is already set when the block's title, body and
     * label styles read it; Java runs static initializers in textual order. Holds four
     * instrument_sans weights, cm1.j through cm1.m.
     */
    public static final FontFamilyList defaultFamily = new FontFamilyList(Objects.requireNonNull(Arrays.asList(createSansFont(cm1.j), createSansFont(cm1.k), createSansFont(cm1.l), createSansFont(cm1.m))));
    public static final z05 textStyles;

    /**
     * Copies typography.f with cm1.k as the weight and defaultFamily as the family. The getClass
     * call throws NullPointerException when typography is null.
     */
    public static final TextStyle2 getBodyStyle(z05 typography) {
        typography.getClass();
        return TextStyle2.copy(typography.f, 0L, 0L, cm1.k, defaultFamily, 0L, 0, 0L, null, 16777179);
    }

    public static final FontResource createSansFont(cm1 weight) {
        int fontWghtValue = weight.e;
        // Rejects values below 1 or above 1000: 0 and 1001 are reported, while 1 and 1000 pass.
        if (1 > fontWghtValue || fontWghtValue >= 1001) {
            ThrowHelpers.throwIllegalArgument("'wght' value must be in [1, 1000]. Actual: " + fontWghtValue);
        }
        return new FontResource(R.font.instrument_sans, weight, new FontVariations(new WeightedLabel[]{new WeightAxis(fontWghtValue)}));
    }

    public static final FontResource createFrauncesFont(cm1 weight) {
        int fontWghtValue = weight.e;
        if (1 > fontWghtValue || fontWghtValue >= 1001) {
            ThrowHelpers.throwIllegalArgument("'wght' value must be in [1, 1000]. Actual: " + fontWghtValue);
        }
        // Besides the weight, each Fraunces font fixes three more axes: opsz at 72, SOFT at 60 and
        // WONK at 0.
        return new FontResource(R.font.fraunces, weight, new FontVariations(new WeightedLabel[]{new WeightAxis(fontWghtValue), CallHomeIconSource.d("opsz", 72.0f), CallHomeIconSource.d("SOFT", 60.0f), CallHomeIconSource.d("WONK", 0.0f)}));
    }

    static {
        FontFamilyList headingFamily = new FontFamilyList(Objects.requireNonNull(Arrays.asList(createFrauncesFont(cm1.i), createFrauncesFont(cm1.j), createFrauncesFont(cm1.k))));
        // Display and headline styles use the Fraunces family with weight cm1.i, and display
        // styles also get a negative packDoubleToLong value.
        TextStyle2 displayLarge = new TextStyle2(0L, UiUtilKt.packIntToLong(44), cm1.i, headingFamily, UiUtilKt.packDoubleToLong(-0.5d), 0, UiUtilKt.packIntToLong(48), 16645977);
        TextStyle2 displayMedium = new TextStyle2(0L, UiUtilKt.packIntToLong(36), cm1.i, headingFamily, UiUtilKt.packDoubleToLong(-0.4d), 0, UiUtilKt.packIntToLong(40), 16645977);
        TextStyle2 displaySmall = new TextStyle2(0L, UiUtilKt.packIntToLong(30), cm1.i, headingFamily, UiUtilKt.packDoubleToLong(-0.2d), 0, UiUtilKt.packIntToLong(36), 16645977);
        TextStyle2 headlineLarge = new TextStyle2(0L, UiUtilKt.packIntToLong(34), cm1.i, headingFamily, UiUtilKt.packDoubleToLong(-0.3d), 0, UiUtilKt.packIntToLong(40), 16645977);
        TextStyle2 headlineMedium = new TextStyle2(0L, UiUtilKt.packIntToLong(26), cm1.i, headingFamily, 0L, 0, UiUtilKt.packIntToLong(32), 16646105);
        // headlineSmall is the only heading style that uses cm1.j instead of cm1.i.
        TextStyle2 headlineSmall = new TextStyle2(0L, UiUtilKt.packIntToLong(22), cm1.j, headingFamily, 0L, 0, UiUtilKt.packIntToLong(28), 16646105);
        // Title, body and label styles switch to defaultFamily; titles and labels use cm1.k and
        // bodies use cm1.j.
        TextStyle2 titleLarge = new TextStyle2(0L, UiUtilKt.packIntToLong(18), cm1.k, defaultFamily, 0L, 0, UiUtilKt.packIntToLong(24), 16646105);
        TextStyle2 titleMedium = new TextStyle2(0L, UiUtilKt.packIntToLong(16), cm1.k, defaultFamily, 0L, 0, UiUtilKt.packIntToLong(22), 16646105);
        TextStyle2 titleSmall = new TextStyle2(0L, UiUtilKt.packIntToLong(14), cm1.k, defaultFamily, 0L, 0, UiUtilKt.packIntToLong(20), 16646105);
        TextStyle2 bodyLarge = new TextStyle2(0L, UiUtilKt.packIntToLong(17), cm1.j, defaultFamily, 0L, 0, UiUtilKt.packIntToLong(24), 16646105);
        TextStyle2 bodyMedium = new TextStyle2(0L, UiUtilKt.packIntToLong(14), cm1.j, defaultFamily, 0L, 0, UiUtilKt.packIntToLong(20), 16646105);
        TextStyle2 bodySmall = new TextStyle2(0L, UiUtilKt.packIntToLong(12), cm1.j, defaultFamily, 0L, 0, UiUtilKt.packIntToLong(16), 16646105);
        // Label styles are the only sans styles given a nonzero packDoubleToLong value.
        TextStyle2 labelLarge = new TextStyle2(0L, UiUtilKt.packIntToLong(13), cm1.k, defaultFamily, UiUtilKt.packDoubleToLong(0.4d), 0, UiUtilKt.packIntToLong(18), 16645977);
        TextStyle2 labelMedium = new TextStyle2(0L, UiUtilKt.packIntToLong(12), cm1.k, defaultFamily, UiUtilKt.packDoubleToLong(0.3d), 0, UiUtilKt.packIntToLong(16), 16645977);
        TextStyle2 labelSmall = new TextStyle2(0L, UiUtilKt.packIntToLong(11), cm1.k, defaultFamily, UiUtilKt.packDoubleToLong(1.2d), 0, UiUtilKt.packIntToLong(14), 16645977);
        // The same styles fill both the regular and the emphasized slots.
        textStyles = new z05(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }

    /**
     * Picks by iWidthDp. Below 40 it returns the body style, from 40 through 119 it returns
     * typography.g, and at 120 or more it returns a copy of typography.j with weight cm1.k. For
     * example, 39 gives getBodyStyle, 119 gives g and 120 gives the j copy. Unlike getBodyStyle,
     * the wide case passes null where a family would go.
     */
    public static final TextStyle2 selectStyle(z05 typography, int iWidthDp) {
        typography.getClass();
        if (iWidthDp < 40) {
            return getBodyStyle(typography);
        }
        if (iWidthDp < 120) {
            return typography.g;
        }
        return TextStyle2.copy(typography.j, 0L, 0L, cm1.k, null, 0L, 0, 0L, null, 16777211);
    }
}
