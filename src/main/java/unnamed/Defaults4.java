/*
 * Holds a zero flags constant; initializing the class also converts WindowInsetsCompat.CONSUMED to
 * platform insets and discards the result.
 */
package unnamed;
import androidx.core.view.WindowInsetsCompat;

public abstract class Defaults4 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        WindowInsetsCompat.CONSUMED.toWindowInsets();
    }
}
