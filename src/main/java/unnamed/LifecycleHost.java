package unnamed;

/** Thin alias of androidx.lifecycle.LifecycleOwner. Owners read from LocalLifecycleOwner are real ones: type them LifecycleOwner. */
public interface LifecycleHost extends androidx.lifecycle.LifecycleOwner {
}
