package unnamed;

/** A message in a stored planner conversation; conversations are merged and synced by message id. */
public interface MessageRecord {
    String getId();
}
