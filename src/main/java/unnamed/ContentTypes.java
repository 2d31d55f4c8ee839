package unnamed;

/** A content card's type (RuleSerializer.actionKindOf) under the content editors' holder name. */
public final class ContentTypes {
    public static ActionKind typeOf(ContentBase content) {
        return RuleSerializer.actionKindOf(content);
    }

    /** The per-thread number format the content picker's row texts are read with. */
    public static final ThreadLocal LOCAL_FORMAT = ThreadLocal.withInitial(java.text.NumberFormat::getInstance);
}
