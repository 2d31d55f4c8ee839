/*
 * Immutable StateValue that returns a fixed value and reports whether it is marked read-only.
 */
package unnamed;

public final class ValueHolder3 implements StateValue {
  public final Object value;
  public final boolean readOnly;

  public ValueHolder3(Object value, boolean readOnly) {
    this.value = value;
    this.readOnly = readOnly;
  }

  public boolean isReadOnly() {
    return this.readOnly;
  }

  @Override
  public Object getValue() {
    return this.value;
  }
}
