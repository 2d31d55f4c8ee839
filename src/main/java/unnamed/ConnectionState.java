package unnamed;

/** The device's network as NetworkMonitor reports it: AVAILABLE, or a ConnectionLost. */
public class ConnectionState {
    public static final ConnectionState AVAILABLE = new ConnectionState();
}
