/*
 * Declares no members; implementing it only marks a type.
 */
package unnamed;

public interface TransformSource {
}
