package unnamed;

/**
 * Listens to what happens to an alert dialog.
 */
public interface AlertListener {
}
