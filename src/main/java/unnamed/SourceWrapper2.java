/*
 * SourceProvider that only holds the SourceType given to its constructor.
 */
package unnamed;

public final class SourceWrapper2 implements SourceProvider {
    public final SourceType source;

    public SourceWrapper2(SourceType source) {
        this.source = source;
    }
}
