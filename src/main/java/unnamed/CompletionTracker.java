package unnamed;

/** A Job whose completion can be awaited (same members as Job). */
public interface CompletionTracker extends Job {
}
