/*
 * Turns an enabled switch, a SecureFlagPolicy and a checked switch into one int flag word,
 * alongside an inherit marker, three booleans and a short code; instances compare by value over
 * these six fields.
 */
package unnamed;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class FlagSet {
    public final int flags;
    public final boolean inherit;
    public final boolean checked;
    public final boolean dirty;
    public final boolean locked;
    public final short code;

    public FlagSet(boolean enabled, SecureFlagPolicy mode, boolean checkedFlag, int extraFlags) {
        Codec codec = DefaultSpecs.DEFAULT;
        int baseFlags;
        // Both bases share 262144 and a disabled set adds 8. Example: FlagSet(true) uses Inherit
        // and checkedFlag true, so flags stays 262144 and inherit is true, while FlagSet(false,
        // SecureOn, false, 0) gives 262152 | 0x2000 | 0x200.
        if (!enabled) {
            baseFlags = 262152;
        } else {
            baseFlags = 262144;
        }
        boolean hasSecureFlag = (mode == SecureFlagPolicy.SecureOn ? true : false);
        boolean inheritFlag = mode == SecureFlagPolicy.Inherit ? true : false;
        boolean compressedFlag = (checkedFlag ? true : false);
        int consolidatedFlags = baseFlags;
        if (hasSecureFlag) {
            consolidatedFlags = baseFlags | 0x2000;
        }
        if (!compressedFlag) {
            consolidatedFlags |= 0x200;
        }
        this.flags = consolidatedFlags;
        this.inherit = inheritFlag;
        // checked, dirty and locked are set to true and code to 1002 whatever the arguments.
        this.checked = true;
        this.dirty = true;
        this.locked = true;
        this.code = (short) 1002;
    }

    public FlagSet(boolean enabled) {
        this(enabled, SecureFlagPolicy.Inherit, true, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof FlagSet candidate) {
            return this.flags == candidate.flags &&
                    this.inherit == candidate.inherit &&
                    this.checked == candidate.checked &&
                    this.dirty == candidate.dirty &&
                    this.locked == candidate.locked &&
                    this.code == candidate.code;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = this.flags * 31;
        result = HashUtils.mixBoolean(result, this.inherit, 31);
        result = HashUtils.mixBoolean(result, this.checked, 31);
        result = HashUtils.mixBoolean(result, this.dirty, 31);
        result = HashUtils.mixBoolean(result, this.locked, 31);
        // This step mixes a constant false rather than a field, and code is added before the last
        // multiply by 31; every other input is a field that equals compares, so equal sets hash
        // alike.
        result = HashUtils.mixBoolean(result, false, 31);
        result = (result + this.code) * 31;
        return result;
    }
}
