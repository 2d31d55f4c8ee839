/*
 * Declares a source of one float value, read through getValue.
 */
package unnamed;

public interface FloatSource {

    float getValue();
}
