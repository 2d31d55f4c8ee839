package unnamed;

/** Something a step can cancel (StateTask kind 5 cancels what it is handed before the passkey is enabled). */
public interface CancelHandle {
    void a();
}
