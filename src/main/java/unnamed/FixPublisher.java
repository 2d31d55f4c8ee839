package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * The movement detector's output: the activity types currently entered (items) and a listener
 * that hears each batch of ItemToggles (SwitchingCallback kind 1 applies them).
 */
public final class FixPublisher {
    public static final FixPublisher INSTANCE = new FixPublisher();

    public interface Listener {
        void onItemsChanged(List toggles);
    }

    public final LinkedHashSet<ActivityType> items = new LinkedHashSet<>();
    public volatile Listener listener;

    /** Forgets the entered types (the detector stopped). */
    public synchronized void reset() {
        items.clear();
    }
}
