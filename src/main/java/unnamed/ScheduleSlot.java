package unnamed;

/** The slot an ActionScheduler runs a callback for. */
public interface ScheduleSlot {
}
