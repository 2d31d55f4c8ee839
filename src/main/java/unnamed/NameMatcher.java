package unnamed;

/** CapturingFunction kind 14's first pass (kind 2): the node found by name becomes the edited replacement. */
public final class NameMatcher implements ValueMapper {
    public final StyleNode replacement;
    public final byte kind;

    public NameMatcher(StyleNode replacement, byte kind) {
        this.replacement = replacement;
        this.kind = kind;
    }

    @Override
    public Object map(Object node) {
        return replacement;
    }
}
