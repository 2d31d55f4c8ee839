/*
 * An immutable value holding fourteen theme colors, each stored as a long, with value-based
 * equality. equals compares the fields pairwise through ValueEquality.areEqual in declaration
 * order and stops at the first mismatch. hashCode folds the fields through
 * FragmentStateUtil.hashWithLong with 31 at each step. tertiary and onTertiary take part in equals
 * but not in hashCode.
 */
package unnamed;

public final class ColorScheme2 {

    /**
     * Each color is kept as the raw long passed to the constructor; no conversion happens in this
     * class.
     */
    public final long primary;

    public final long onPrimary;

    public final long secondary;

    public final long onSecondary;

    public final long tertiary;

    public final long onTertiary;

    public final long background;

    public final long onBackground;

    public final long surface;

    public final long onSurface;

    public final long error;

    public final long onError;

    public final long outline;

    public final long scrim;

    /**
     * Parameters map one-to-one onto the same-named fields in the same order. Because every
     * argument is a long, swapping two of them still compiles, so callers must keep the order.
     */
    public ColorScheme2(
        long primary,
        long onPrimary,
        long secondary,
        long onSecondary,
        long tertiary,
        long onTertiary,
        long background,
        long onBackground,
        long surface,
        long onSurface,
        long error,
        long onError,
        long outline,
        long scrim
    ) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
        this.onError = onError;
        this.outline = outline;
        this.scrim = scrim;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        // Compares exact runtime classes rather than using instanceof. Since the class is final,
        // only another ColorScheme2 can ever be equal.
        if (!ColorScheme2.class.equals(that.getClass())) {
            return false;
        }
        ColorScheme2 other = (ColorScheme2)that;

        long p = this.primary;
        long p2 = other.primary;

        int defaultValue = ColorValues.h;
        // Checks run from primary through onPrimary, secondary and so on down to scrim, matching
        // the field order; the first unequal pair returns false.
        if (!ValueEquality.areEqual(p, p2)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.onPrimary, other.onPrimary)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.secondary, other.secondary)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.onSecondary, other.onSecondary)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.tertiary, other.tertiary)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.onTertiary, other.onTertiary)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.background, other.background)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.onBackground, other.onBackground)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.surface, other.surface)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.onSurface, other.onSurface)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.error, other.error)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.onError, other.onError)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.outline, other.outline)) {
            return false;
        }
        // Once the thirteen earlier pairs have matched, scrim alone decides the result.
        return ValueEquality.areEqual(this.scrim, other.scrim);
    }

    @Override
    public int hashCode() {
        int defaultValue = ColorValues.h;
        // The innermost term starts from Long.hashCode(primary) * 31. Each enclosing call passes
        // the next field together with 31, and scrim's hash is added at the outer level. Schemes
        // that differ only in tertiary or onTertiary get the same hash, while equals still tells
        // them apart.
        return Long.hashCode(
            scrim
        ) +
        FragmentStateUtil.hashWithLong(
            outline,
            FragmentStateUtil.hashWithLong(
                onError,
                FragmentStateUtil.hashWithLong(
                    error,
                    FragmentStateUtil.hashWithLong(
                        onSurface,
                        FragmentStateUtil.hashWithLong(
                            surface,
                            FragmentStateUtil.hashWithLong(
                                onBackground,
                                FragmentStateUtil.hashWithLong(
                                    background,
                                    FragmentStateUtil.hashWithLong(
                                        onSecondary,
                                        FragmentStateUtil.hashWithLong(
                                            secondary,
                                            FragmentStateUtil.hashWithLong(
                                                onPrimary,
                                                Long.hashCode(
                                                    primary
                                                ) * 31,
                                                31
                                            ),
                                            31
                                        ),
                                        31
                                    ),
                                    31
                                ),
                                31
                            ),
                            31
                        ),
                        31
                    ),
                    31
                ),
                31
            ),
            31
        );
    }
}
