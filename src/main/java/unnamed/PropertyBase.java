/*
 * An empty marker interface that declares no members for its implementers.
 */
package unnamed;

public interface PropertyBase {
}
