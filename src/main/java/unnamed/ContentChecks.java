package unnamed;

/** Which of a step's contents need the Pro tier (the settings' count of plans paused until an upgrade). */
public final class ContentChecks {
    private ContentChecks() {
    }

    /** An agent card or an agent's result needs Pro, and so does a mode that holds one at any depth. */
    public static boolean requiresPro(ContentBase content) {
        if (content instanceof AgenticContent || content instanceof AgentResultContent) {
            return true;
        }
        if (content instanceof ModeContent) {
            for (Object child : ((ModeContent) content).contents) {
                if (child instanceof ContentBase && requiresPro((ContentBase) child)) {
                    return true;
                }
            }
        }
        return false;
    }
}
