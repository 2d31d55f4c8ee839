/*
 * An empty interface: it declares no members and is only a type.
 */
package unnamed;

public interface Failed {
}
