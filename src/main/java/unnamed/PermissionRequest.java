package unnamed;

import java.util.List;

/** A permission request on its way: the capability and the permissions asked for it. */
public final class PermissionRequest {
    public final CapabilityCheck check;
    public final List permissions;

    public PermissionRequest(CapabilityCheck check, List permissions) {
        this.check = check;
        this.permissions = permissions;
    }
}
