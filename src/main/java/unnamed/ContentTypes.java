package unnamed;

/** A content card's type (RuleSerializer.actionKindOf) under the content editors' holder name. */
public final class ContentTypes {
    public static ActionKind typeOf(ContentBase content) {
        return RuleSerializer.actionKindOf(content);
    }
}
