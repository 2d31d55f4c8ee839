/*
 * Declares an empty interface that requires nothing of the types implementing it.
 */
package unnamed;

public interface MapSource {
}
