package unnamed;

/**
 * Notified when an insets animation is added or removed.
 */
public interface WindowInsetsCallback {
    void onAdded(InsetsAnimation anim);

    void onRemoved(InsetsAnimation anim);
}
