package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The queue DispatchFunction2 kind 17 adds a PendingEvent to; no file reads it back. */
public final class EventBuffer {
    public final List<PendingEvent> pending = new ArrayList<>();
}
