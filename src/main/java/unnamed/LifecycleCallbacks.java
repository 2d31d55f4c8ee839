package unnamed;

/** Compose runtime's RememberObserver under SessionLifecycleObserver's names: onStart = onRemembered, onStop = onForgotten, onResume = onAbandoned. */
public interface LifecycleCallbacks extends androidx.compose.runtime.RememberObserver {
    void onStart();

    void onResume();

    void onStop();

    @Override
    default void onRemembered() {
        onStart();
    }

    @Override
    default void onForgotten() {
        onStop();
    }

    @Override
    default void onAbandoned() {
        onResume();
    }
}
