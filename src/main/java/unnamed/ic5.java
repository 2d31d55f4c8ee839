package unnamed;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;

/** androidx.core WindowInsetsCompat under its R8 name (BudgetWrapperSource is the same concept); a = its impl: i(typeMask) = getInsets, u(typeMask) = isVisible. */
public class ic5 {
    public final WindowInsetsCompat real;
    public final Impl a;

    public ic5(WindowInsetsCompat real) {
        this.real = real;
        this.a = new Impl(real);
    }

    public static final class Impl {
        private final WindowInsetsCompat real;

        Impl(WindowInsetsCompat real) {
            this.real = real;
        }

        public Insets i(int typeMask) {
            return real.getInsets(typeMask);
        }

        public boolean u(int typeMask) {
            return real.isVisible(typeMask);
        }
    }
}
