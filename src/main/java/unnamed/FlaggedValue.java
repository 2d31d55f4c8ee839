/*
 * Holds a FlagPayload with an enabled flag taken from an int, where any nonzero value, negatives
 * included, counts as enabled.
 */
package unnamed;

public final class FlaggedValue {
    public final boolean enabled;
    public final FlagPayload value;

    public FlaggedValue(int enabled, FlagPayload value) {
        boolean enabledFlag = false;
        if (enabled != 0) {
            enabledFlag = true;
        }
        boolean enabled1 = (enabledFlag ? true : false);
        this.enabled = enabled1;
        this.value = value;
    }
}
