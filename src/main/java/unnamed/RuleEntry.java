package unnamed;

/** An app-opened condition found in a plan; ruleName is that plan's id. */
public final class RuleEntry {
    public final LinkNode message;
    public final String ruleName;

    public RuleEntry(LinkNode message, String ruleName) {
        this.message = message;
        this.ruleName = ruleName;
    }
}
