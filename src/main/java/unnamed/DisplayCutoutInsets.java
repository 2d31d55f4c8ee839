/*
 * Insets implementation that adds display-cutout support on top of InsetsImplBase. consumeCutout
 * wraps a copy of the platform insets with the cutout consumed. getDisplayCutout wraps the
 * platform cutout, or returns null when there is none. Equality compares the base insets, the
 * stable insets and the cutout state.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends InsetsImplBase {

    public DisplayCutoutInsets(BudgetWrapperSource host, DisplayCutoutInsets other) {
        super(host, other);
    }

    public DisplayCutoutInsets(BudgetWrapperSource insets,
            WindowInsets rootInsets) {
        super(insets, rootInsets);
    }

    @Override
    public BudgetWrapperSource consumeCutout() {
        return BudgetWrapperSource.wrap(null, insets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayCutoutInsets)) return false;

        DisplayCutoutInsets that = (DisplayCutoutInsets) o;

        return Objects.equals(insets, that.insets)
               && Objects.equals(stableInsets, that.stableInsets)
               && equalsCutoutState(cutoutState, that.cutoutState);
    }

    @Override
    public CutoutWrapper getDisplayCutout() {
        DisplayCutout displayCutout = insets.getDisplayCutout();
        // The platform returns null when the window has no cutout, and that null is passed on
        // unwrapped.
        return displayCutout == null ? null : new CutoutWrapper(displayCutout);
    }

    @Override
    public int hashCode() {
        // Hashing only the insets stays consistent with equals, because objects that are equal
        // always have equal insets.
        return insets.hashCode();
    }
}
