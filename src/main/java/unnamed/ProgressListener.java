/*
 * Callback receiving a float progress for the task at an index.
 */
package unnamed;

public interface ProgressListener {
    void onValueChanged(int taskIndex, float progress);
}
