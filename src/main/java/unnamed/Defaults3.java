/*
 * Holds one shared default color, a Codec built once at class load.
 */
package unnamed;

public abstract class Defaults3 {
   public static final Codec DEFAULT_COLOR = new Codec(new PlanDefaults((byte) 18), (byte) 0);
}
