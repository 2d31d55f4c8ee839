package unnamed;

/** What a GateState condition tests: the Gate is still open, or was closed this round. */
public enum GateTest {
    OPEN, CLOSED
}
