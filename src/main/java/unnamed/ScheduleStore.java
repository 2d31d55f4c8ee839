package unnamed;

import java.util.Collection;

/** The ids of actions taken back (unscheduled): scheduleOnce leaves them alone until a real schedule clears them. */
public interface ScheduleStore {
    void add(Collection ids);

    void remove(String id);

    boolean contains(String id);
}
