package unnamed;

/** Takes the id of a weekly summary to handle (SwitchingCallback kind 8 is a reference to it). */
public interface WeeklySummaryManager {
    void handle(String id);
}
