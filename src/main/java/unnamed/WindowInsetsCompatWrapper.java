/*
 * Wraps an androidx WindowInsetsCompat and exposes it two ways: directly as real, and through the
 * nested Impl, whose two queries forward each type mask to that same instance.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;

/** androidx.core WindowInsetsCompat (BudgetWrapperSource is the same concept); a = its impl. */
public class WindowInsetsCompatWrapper {
    public final WindowInsetsCompat real;
    public final Impl a;

    public WindowInsetsCompatWrapper(WindowInsetsCompat real) {
        this.real = real;
        // Impl keeps the same reference, so both fields answer for one set of insets.
        this.a = new Impl(real);
    }

    public static final class Impl {
        private final WindowInsetsCompat real;

        Impl(WindowInsetsCompat real) {
            this.real = real;
        }

        /**
         * The mask is a WindowInsetsCompat.Type bit set, passed through unchanged.
         */
        public Insets getInsets(int typeMask) {
            return real.getInsets(typeMask);
        }

        public boolean isVisible(int typeMask) {
            return real.isVisible(typeMask);
        }
    }
}
