/*
 * Interface extending AttachedLayout with a single no-argument callback, onLifecycleEvent.
 */
package unnamed;

public interface LifecycleListener extends AttachedLayout {
  void onLifecycleEvent();
}
