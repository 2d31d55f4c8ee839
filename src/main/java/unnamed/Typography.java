/*
 * A value object holding thirty text styles. There are display, headline, title, body and label
 * styles, each in large, medium and small, plus an emphasized variant of each of those fifteen.
 * The constructor takes the fifteen plain styles first and the fifteen emphasized ones after, both
 * in display, headline, title, body, label order, while the fields are declared alphabetically.
 * equals, hashCode and toString each cover all thirty fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public class Typography {
    /**
     * bodyLarge is constructor argument 10 and bodyLargeEmphasized argument 25. The medium and
     * small body styles follow at 11 and 12, with their emphasized variants at 26 and 27.
     */
    public final TextStyle2 bodyLarge;
    public final TextStyle2 bodyLargeEmphasized;
    public final TextStyle2 bodyMedium;
    public final TextStyle2 bodyMediumEmphasized;
    public final TextStyle2 bodySmall;
    public final TextStyle2 bodySmallEmphasized;
    /**
     * The display styles take arguments 1 to 3, large to small, and their emphasized variants take
     * 16 to 18.
     */
    public final TextStyle2 displayLarge;
    public final TextStyle2 displayLargeEmphasized;
    public final TextStyle2 displayMedium;
    public final TextStyle2 displayMediumEmphasized;
    public final TextStyle2 displaySmall;
    public final TextStyle2 displaySmallEmphasized;
    /**
     * The headline styles take arguments 4 to 6, and their emphasized variants take 19 to 21.
     */
    public final TextStyle2 headlineLarge;
    public final TextStyle2 headlineLargeEmphasized;
    public final TextStyle2 headlineMedium;
    public final TextStyle2 headlineMediumEmphasized;
    public final TextStyle2 headlineSmall;
    public final TextStyle2 headlineSmallEmphasized;
    /**
     * The label styles take arguments 13 to 15, and their emphasized variants take 28 to 30.
     */
    public final TextStyle2 labelLarge;
    public final TextStyle2 labelLargeEmphasized;
    public final TextStyle2 labelMedium;
    public final TextStyle2 labelMediumEmphasized;
    public final TextStyle2 labelSmall;
    public final TextStyle2 labelSmallEmphasized;
    /**
     * The title styles take arguments 7 to 9, and their emphasized variants take 22 to 24.
     */
    public final TextStyle2 titleLarge;
    public final TextStyle2 titleLargeEmphasized;
    public final TextStyle2 titleMedium;
    public final TextStyle2 titleMediumEmphasized;
    public final TextStyle2 titleSmall;
    public final TextStyle2 titleSmallEmphasized;

    /**
     * All thirty parameters share one type, so the compiler cannot catch a swapped pair. Passing
     * styles out of the order above silently puts them in the wrong fields.
     */
    public Typography(TextStyle2 textStyle2, TextStyle2 textStyle22, TextStyle2 textStyle23, TextStyle2 textStyle24, TextStyle2 textStyle25, TextStyle2 textStyle26, TextStyle2 textStyle27, TextStyle2 textStyle28, TextStyle2 textStyle29, TextStyle2 textStyle210, TextStyle2 textStyle211, TextStyle2 textStyle212, TextStyle2 textStyle213, TextStyle2 textStyle214, TextStyle2 textStyle215, TextStyle2 textStyle216, TextStyle2 textStyle217, TextStyle2 textStyle218, TextStyle2 textStyle219, TextStyle2 textStyle220, TextStyle2 textStyle221, TextStyle2 textStyle222, TextStyle2 textStyle223, TextStyle2 textStyle224, TextStyle2 textStyle225, TextStyle2 textStyle226, TextStyle2 textStyle227, TextStyle2 textStyle228, TextStyle2 textStyle229, TextStyle2 textStyle230) {
        // The plain styles are assigned first, display through label, each large to small.
        this.displayLarge = textStyle2;
        this.displayMedium = textStyle22;
        this.displaySmall = textStyle23;
        this.headlineLarge = textStyle24;
        this.headlineMedium = textStyle25;
        this.headlineSmall = textStyle26;
        this.titleLarge = textStyle27;
        this.titleMedium = textStyle28;
        this.titleSmall = textStyle29;
        this.bodyLarge = textStyle210;
        this.bodyMedium = textStyle211;
        this.bodySmall = textStyle212;
        this.labelLarge = textStyle213;
        this.labelMedium = textStyle214;
        this.labelSmall = textStyle215;
        // The emphasized block repeats the same order, starting at the sixteenth argument.
        this.displayLargeEmphasized = textStyle216;
        this.displayMediumEmphasized = textStyle217;
        this.displaySmallEmphasized = textStyle218;
        this.headlineLargeEmphasized = textStyle219;
        this.headlineMediumEmphasized = textStyle220;
        this.headlineSmallEmphasized = textStyle221;
        this.titleLargeEmphasized = textStyle222;
        this.titleMediumEmphasized = textStyle223;
        this.titleSmallEmphasized = textStyle224;
        this.bodyLargeEmphasized = textStyle225;
        this.bodyMediumEmphasized = textStyle226;
        this.bodySmallEmphasized = textStyle227;
        this.labelLargeEmphasized = textStyle228;
        this.labelMediumEmphasized = textStyle229;
        this.labelSmallEmphasized = textStyle230;
    }

    /**
     * Because the check is instanceof rather than class equality, an instance of a subclass can be
     * equal when all thirty fields match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals. Fields are
        // matched in constructor order, and the check stops at the first mismatch.
        return Intrinsics.areEqual(this.displayLarge, typography.displayLarge) && Intrinsics.areEqual(this.displayMedium, typography.displayMedium) && Intrinsics.areEqual(this.displaySmall, typography.displaySmall) && Intrinsics.areEqual(this.headlineLarge, typography.headlineLarge) && Intrinsics.areEqual(this.headlineMedium, typography.headlineMedium) && Intrinsics.areEqual(this.headlineSmall, typography.headlineSmall) && Intrinsics.areEqual(this.titleLarge, typography.titleLarge) && Intrinsics.areEqual(this.titleMedium, typography.titleMedium) && Intrinsics.areEqual(this.titleSmall, typography.titleSmall) && Intrinsics.areEqual(this.bodyLarge, typography.bodyLarge) && Intrinsics.areEqual(this.bodyMedium, typography.bodyMedium) && Intrinsics.areEqual(this.bodySmall, typography.bodySmall) && Intrinsics.areEqual(this.labelLarge, typography.labelLarge) && Intrinsics.areEqual(this.labelMedium, typography.labelMedium) && Intrinsics.areEqual(this.labelSmall, typography.labelSmall) && Intrinsics.areEqual(this.displayLargeEmphasized, typography.displayLargeEmphasized) && Intrinsics.areEqual(this.displayMediumEmphasized, typography.displayMediumEmphasized) && Intrinsics.areEqual(this.displaySmallEmphasized, typography.displaySmallEmphasized) && Intrinsics.areEqual(this.headlineLargeEmphasized, typography.headlineLargeEmphasized) && Intrinsics.areEqual(this.headlineMediumEmphasized, typography.headlineMediumEmphasized) && Intrinsics.areEqual(this.headlineSmallEmphasized, typography.headlineSmallEmphasized) && Intrinsics.areEqual(this.titleLargeEmphasized, typography.titleLargeEmphasized) && Intrinsics.areEqual(this.titleMediumEmphasized, typography.titleMediumEmphasized) && Intrinsics.areEqual(this.titleSmallEmphasized, typography.titleSmallEmphasized) && Intrinsics.areEqual(this.bodyLargeEmphasized, typography.bodyLargeEmphasized) && Intrinsics.areEqual(this.bodyMediumEmphasized, typography.bodyMediumEmphasized) && Intrinsics.areEqual(this.bodySmallEmphasized, typography.bodySmallEmphasized) && Intrinsics.areEqual(this.labelLargeEmphasized, typography.labelLargeEmphasized) && Intrinsics.areEqual(this.labelMediumEmphasized, typography.labelMediumEmphasized) && Intrinsics.areEqual(this.labelSmallEmphasized, typography.labelSmallEmphasized);
    }

    public final int hashCode() {
        // The accumulator starts at displayLarge.hashCode() times 31. Each later style in
        // constructor order is folded in by hashWithTextStyle with multiplier 31, and
        // labelSmallEmphasized's hash is added last. displayLarge and labelSmallEmphasized are
        // dereferenced directly, so hashing throws NullPointerException if either is null. A new
        // field has to be threaded into this chain as well as into equals and toString.
        return this.labelSmallEmphasized.hashCode() + FragmentStateUtil.hashWithTextStyle(this.labelMediumEmphasized, FragmentStateUtil.hashWithTextStyle(this.labelLargeEmphasized, FragmentStateUtil.hashWithTextStyle(this.bodySmallEmphasized, FragmentStateUtil.hashWithTextStyle(this.bodyMediumEmphasized, FragmentStateUtil.hashWithTextStyle(this.bodyLargeEmphasized, FragmentStateUtil.hashWithTextStyle(this.titleSmallEmphasized, FragmentStateUtil.hashWithTextStyle(this.titleMediumEmphasized, FragmentStateUtil.hashWithTextStyle(this.titleLargeEmphasized, FragmentStateUtil.hashWithTextStyle(this.headlineSmallEmphasized, FragmentStateUtil.hashWithTextStyle(this.headlineMediumEmphasized, FragmentStateUtil.hashWithTextStyle(this.headlineLargeEmphasized, FragmentStateUtil.hashWithTextStyle(this.displaySmallEmphasized, FragmentStateUtil.hashWithTextStyle(this.displayMediumEmphasized, FragmentStateUtil.hashWithTextStyle(this.displayLargeEmphasized, FragmentStateUtil.hashWithTextStyle(this.labelSmall, FragmentStateUtil.hashWithTextStyle(this.labelMedium, FragmentStateUtil.hashWithTextStyle(this.labelLarge, FragmentStateUtil.hashWithTextStyle(this.bodySmall, FragmentStateUtil.hashWithTextStyle(this.bodyMedium, FragmentStateUtil.hashWithTextStyle(this.bodyLarge, FragmentStateUtil.hashWithTextStyle(this.titleSmall, FragmentStateUtil.hashWithTextStyle(this.titleMedium, FragmentStateUtil.hashWithTextStyle(this.titleLarge, FragmentStateUtil.hashWithTextStyle(this.headlineSmall, FragmentStateUtil.hashWithTextStyle(this.headlineMedium, FragmentStateUtil.hashWithTextStyle(this.headlineLarge, FragmentStateUtil.hashWithTextStyle(this.displaySmall, FragmentStateUtil.hashWithTextStyle(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Lists all thirty styles in constructor order, each printed by its own toString.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
