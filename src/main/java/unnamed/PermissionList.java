package unnamed;

/** PermissionScreen's queue of capability requests (a snapshot state list, see TaskList); the head gets the dialog. */
public class PermissionList extends TaskList {
}
