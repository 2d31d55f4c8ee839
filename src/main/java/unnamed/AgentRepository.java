package unnamed;

/** Where a web answer's card gets its answer: the question of its card (AgentResultContent.query), asked through the chat service. */
public final class AgentRepository {
    public final AgentResultContent content;

    public AgentRepository(AgentResultContent content) {
        this.content = content;
    }
}
