/*
 * Stream item carrying one Event, fixed at construction.
 */
package unnamed;

public final class SourceWrapper extends StreamItem {
    public final Event source;

    public SourceWrapper(Event source) {
        this.source = source;
    }
}
