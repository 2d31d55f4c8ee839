package unnamed;

/** A pending parser branch: the value so far a, the structure b still to match, and the input position c. */
public final class DispatchNode {
    public final ParsedValue a;
    public final FlowBuilderSpec b;
    public final int c;

    public DispatchNode(ParsedValue value, FlowBuilderSpec spec, int position) {
        this.a = value;
        this.b = spec;
        this.c = position;
    }
}
