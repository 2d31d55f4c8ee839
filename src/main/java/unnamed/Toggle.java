/*
 * Value holder for a toggle's checked and enabled flags and its change callback, with equality,
 * hash and string form over all three.
 */
package unnamed;

public final class Toggle implements ToggleBase {

    public final boolean checked;
    public final ValueMapper onChange;
    public final boolean enabled;

    public Toggle( ValueMapper toggleState,  boolean checked, boolean enabled) {
        // getClass rejects a null callback with NullPointerException, so hashCode can call
        // onChange.hashCode directly.
        toggleState.getClass();
        this.checked = checked;
        this.onChange = toggleState;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals( Object other) {
        if (this == other) {
            return true; // referential equality fast-path on self
        }

        if (!(other instanceof Toggle)) {
            return false; // reject null and non-instances
        }
        Toggle that = (Toggle) other;
        if (this.checked != that.checked) {
            return false; // toggled state differs  -> unequal
        }
        if (!Equality.areEqual(this.onChange, that.onChange)) {
            return false; // callback differs -> unequal
        }
        if (this.enabled != that.enabled) {
            return false; // enabled flag differs    -> unequal
        }

        return true; // all fields matched so the values are equal
    }

    @Override
    public final int hashCode() {
        // Fields combine in the order checked, onChange, enabled with multiplier 31. Toggles that
        // equals accepts match on all three, so they hash alike.
        int result = Boolean.hashCode(this.checked);
        result = result * 31 + this.onChange.hashCode();
        result = result * 31 + Boolean.hashCode(this.enabled);
        return result;
    }

    @Override
    public final String toString() {
        return "Toggle(checked=" + this.checked + ", onChange=" + this.onChange + ", enabled=" + this.enabled + ")";
    }
}
