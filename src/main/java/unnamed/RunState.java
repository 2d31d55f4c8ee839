/*
 * Three lifecycle states in order: idle, running and ended.
 */
package unnamed;

public enum RunState {
   IDLE,
   RUNNING,
   ENDED;
}
