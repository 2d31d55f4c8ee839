package unnamed;

/** A web answer's state before its answer comes: the check running. */
public final class AgentUiState {
    public static final AgentResultValue INITIAL = new AgentResultValue.Progress();

    private AgentUiState() {
    }
}
