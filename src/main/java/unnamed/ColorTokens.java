/*
 * Maps a ShapeKeyTokens value to a Shape. The shape comes either straight from a dc4 read through
 * the composer, or from one of its fields with some corner arguments set to the zero corner size
 * through f14.b.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.ui.graphics.Shape;

public abstract class ColorTokens {
    /**
     * current and DEFAULT_KEY refer to the same ShapeLocals.CURRENT object as defaultKey.
     */
    public static final ca1 defaultKey = ShapeLocals.CURRENT;
    public static final ca1 current = defaultKey, DEFAULT_KEY = defaultKey;

    /**
     * Colours are chosen by ordinal, so reordering the ShapeKeyTokens constants changes every mapping.
     * Ordinals 3, 5 and 11 route a base entry through applyDefaultOffset. Ordinals 6 and 13 ignore
     * colors.
     */
    public static final Shape resolveColor(dc4 colors, ShapeKeyTokens token) {
        int ordinal = token.ordinal();
        if (ordinal == 0) {
            return colors.h;
        }
        if (ordinal == 1) {
            return colors.e;
        }
        if (ordinal == 2) {
            return colors.g;
        }
        if (ordinal == 3) {
            return applyDefaultOffset(colors.e);
        }
        if (ordinal == 4) {
            return colors.a;
        }
        if (ordinal == 5) {
            return applyDefaultOffset(colors.a);
        }
        if (ordinal != 6) {
            if (ordinal == 7) {
                return colors.d;
            }
            if (ordinal == 8) {
                // Starting from colors.d, ordinal 8 passes the zero size as the second and fifth
                // arguments with mask 6. Ordinal 10 passes it as the third and fourth with mask 9.
                return f14.b(colors.d, CornerSizeKt.getZeroCornerSize(), null, null, CornerSizeKt.getZeroCornerSize(), 6);
            }
            if (ordinal == 9) {
                return colors.f;
            }
            if (ordinal == 10) {
                return f14.b(colors.d, null, CornerSizeKt.getZeroCornerSize(), CornerSizeKt.getZeroCornerSize(), null, 9);
            }
            if (ordinal == 11) {
                return applyDefaultOffset(colors.d);
            }
            if (ordinal == 12) {
                return colors.c;
            }
            if (ordinal == 13) {
                return x45.F1;
            }
            if (ordinal == 14) {
                return colors.b;
            }
            // Ordinals above 14 reach ya2.c() and then return null.
            ya2.c();
            return null;
        }
        // Ordinal 6 lands here and returns g14.a without reading colors.
        return g14.a;
    }

    /**
     * Reads the dc4 stored under defaultKey from the composer, then resolves the token against it
     * with resolveColor.
     */
    public static final Shape resolveColorFor(ShapeKeyTokens token, Composer composer) {
        dc4 colors = (dc4) composer.j(defaultKey);
        return resolveColor(colors, token);
    }

    /**
     * This sets the zero corner size for the third and fourth arguments with mask 3 and leaves the first two
     * null.
     */
    public static f14 applyDefaultOffset(f14 shape) {
        return f14.b(shape, null, null, CornerSizeKt.getZeroCornerSize(), CornerSizeKt.getZeroCornerSize(), 3);
    }
}
