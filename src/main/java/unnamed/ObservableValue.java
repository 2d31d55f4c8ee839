/*
 * A single-method source of a value, read through getValue.
 */
package unnamed;

public interface ObservableValue {
    Object getValue();
}
