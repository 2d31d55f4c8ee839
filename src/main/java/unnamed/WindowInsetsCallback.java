/*
 * Hooks told when a window-insets animation is added or removed.
 */
package unnamed;
import androidx.core.view.WindowInsetsAnimationCompat;

public interface WindowInsetsCallback {
    void onAdded(WindowInsetsAnimationCompat anim);

    void onRemoved(WindowInsetsAnimationCompat anim);
}
