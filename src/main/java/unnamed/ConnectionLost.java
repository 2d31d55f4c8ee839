package unnamed;

/** No network: the planner's conversation screen counts only this status as offline. */
public final class ConnectionLost extends ConnectionState {
    public static final ConnectionLost INSTANCE = new ConnectionLost();
}
