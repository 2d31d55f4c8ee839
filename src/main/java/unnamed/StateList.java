package unnamed;

/** The name PermissionScreen gives its request queue (PermissionList). */
public final class StateList extends PermissionList {
}
