package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** androidx.core WindowInsetsCompat under the insets files' name (the concept is WindowInsetsCompatWrapper; this adds the members they call). */
public class BudgetWrapperSource extends WindowInsetsCompatWrapper {
    public BudgetWrapperSource(WindowInsetsCompat real) {
        super(real);
    }

    public final WindowInsets toPlatformInsets() {
        return real.toWindowInsets();
    }

    /** WindowInsetsCompat.toWindowInsetsCompat(insets, view); view may be null. */
    public static BudgetWrapperSource fromPlatform(View view, WindowInsets insets) {
        return new BudgetWrapperSource(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public static BudgetWrapperSource wrap(View view, WindowInsets insets) {
        return fromPlatform(view, insets);
    }

    public static BudgetWrapperSource of(View view, WindowInsets insets) {
        return fromPlatform(view, insets);
    }

    /** WindowInsetsCompat.insetInsets: each side reduced by the given amount, not below 0. */
    public static Insets a(Insets insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        if (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom) {
            return insets;
        }
        return Insets.of(newLeft, newTop, newRight, newBottom);
    }
}
