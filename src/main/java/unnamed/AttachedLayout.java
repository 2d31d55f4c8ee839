package unnamed;

/** Something attached to a layout. */
public interface AttachedLayout {
}
