/*
 * Single-method source of a SystemZone value, read through toInstant.
 */
package unnamed;

public interface InstantProvider {
    SystemZone toInstant();
}
