package unnamed;

/** A live web answer to a question, with an optional heading. */
public final class AgentResultContent extends ContentBase {
    public final String query;
    public final String title;

    /** title under the name the content cards read. */
    public final String body;

    public AgentResultContent(String query, String title) {
        this.query = query;
        this.title = title;
        this.body = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentResultContent)) return false;
        AgentResultContent o = (AgentResultContent) other;
        return java.util.Objects.equals(query, o.query)
                && java.util.Objects.equals(title, o.title);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(query, title);
    }

    @Override
    public String toString() {
        return "AgentResultContent(" + "query=" + query + ", " + "title=" + title + ")";
    }
}
