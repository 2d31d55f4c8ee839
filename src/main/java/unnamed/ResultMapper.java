/*
 * A single-method mapping from a MapSource to any result object.
 */
package unnamed;

public interface ResultMapper {
    Object map(MapSource source);
}
