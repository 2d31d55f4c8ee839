/*
 * Supplies the current time in milliseconds through a single-method interface.
 */
package unnamed;

public interface Clock {
    long currentMillis();
}
