/*
 * A SourceLink that only holds one SourceNode reference.
 */
package unnamed;

public final class SourceHolder implements SourceLink {
    public final SourceNode source;

    public SourceHolder(SourceNode source) {
        this.source = source;
    }
}
