/*
 * Callback interface whose start and stop hooks both default to doing nothing.
 */
package unnamed;

public interface DefaultCallbacks {
  default void onStart() {
  }

  default void onStop() {
  }
}
