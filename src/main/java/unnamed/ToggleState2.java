/*
 * A toggle source backed by an observable boolean state that starts false; isEnabled reads its
 * current value.
 */
package unnamed;

public final class ToggleState2 implements ToggleSource {
    public final MutableState state;

    public ToggleState2() {
        Boolean bool = Boolean.FALSE;
        this.state = UiUtilKt.newMutableState(bool);
    }

    public final boolean isEnabled() {
        return ((Boolean) this.state.getValue()).booleanValue();
    }
}
