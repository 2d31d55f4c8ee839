/*
 * Holds a header string resource id, an icon and a capability list, with value equality, hashing
 * and text form over all three fields.
 */
package unnamed;

import java.util.List;

public final class PermissionGroup {
    public final List capabilities;
    public final int headerRes;
    public final ImageVector icon;

    public PermissionGroup(int headerRes, ImageVector icon, List capabilities) {
        this.headerRes = headerRes;
        this.icon = icon;
        this.capabilities = capabilities;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise the type and all three fields must match, and a
        // null icon or capability list on this side throws NullPointerException.
        if (this != other) {
            if (other instanceof PermissionGroup) {
                PermissionGroup permissionGroup = (PermissionGroup) other;
                if (this.headerRes != permissionGroup.headerRes || !this.icon.equals(permissionGroup.icon) || !this.capabilities.equals(permissionGroup.capabilities)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((headerRes * 31) + icon hash) * 31 + list hash. For example, headerRes 1 with
        // both other hashes 0 gives 961.
        return this.capabilities.hashCode() + ((this.icon.hashCode() + (Integer.hashCode(this.headerRes) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return DataClassUtils.appendClosing(new StringBuilder("PermissionGroup(headerRes=").append(this.headerRes).append(", icon=").append(this.icon).append(", capabilities="), this.capabilities, ")");
    }
}
