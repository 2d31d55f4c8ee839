package unnamed;

/** How a group of conditions joins its members: all must hold (AND) or any may (OR). */
public enum LogicOperator implements SyncState {
    AND, OR
}
