package unnamed;

/**
 * How a picked condition joins a step's condition (StatusReportAction modes 0 to 2 hand one on): in place of the
 * node it is picked for (EmptyChoice), or beside it in an AND or OR group (LogicOperator); CapturingFunction kinds 0 and 14.
 */
public interface SyncState {
}
