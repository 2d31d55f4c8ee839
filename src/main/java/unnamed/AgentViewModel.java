/*
 * Holds the repository, a chat session built on a new chat client, and a state flow seeded with
 * AgentUiState.INITIAL that callers observe through a read-only view; the constructor then starts
 * a coroutine on the store's own scope.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AgentViewModel extends CloseableStore {
    public final AgentRepository repository;
    public final ChatSession scope;
    public final MutableStateFlow stateFlow;
    public final StateFlow state;

    public AgentViewModel(AgentRepository repository) {
        ChatSession contextSession = new ChatSession(new MistralChatClient("agentic"), null);
        this.repository = repository;
        this.scope = contextSession;
        this.stateFlow = MutableStateFlowFactory.create(AgentUiState.INITIAL);
        this.state = StateFlowFactory.asReadOnly(this.stateFlow);
        // Launched last because the block receives this view model, so every field above is set
        // before it can run.
        BuildersKt.launch(UndispatchedLauncher.scopeOf(this), null, null, new AgentLaunchBlock(this, null, (byte) 0), 3);

    }



}
