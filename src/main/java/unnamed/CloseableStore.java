package unnamed;

/** The app's view models' base: androidx ViewModel under this name. */
public abstract class CloseableStore extends androidx.lifecycle.ViewModel {
    /** When each listed id was first seen (LambdaCollector kind 8 keeps it in step with the list). */
    public final java.util.Map<String, Long> seenTimes = new java.util.HashMap<>();
}
