package unnamed;

/** What a web answer's card shows (AgentViewModel.state): the check running, its answer, or its failure (ErrorState). */
public abstract class AgentResultValue {
    /** The question is being checked on the web. */
    public static final class Progress extends AgentResultValue {
    }

    /** The answer's text and the address of its source, or null. */
    public static final class Answer extends AgentResultValue {
        public final String text;
        public final String source;

        public Answer(String text, String source) {
            this.text = text;
            this.source = source;
        }
    }
}
