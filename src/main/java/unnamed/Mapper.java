/*
 * Single-method interface that turns a SourceRequest into a SourceItem.
 */
package unnamed;

public interface Mapper {
    SourceItem map(SourceRequest argument);
}
