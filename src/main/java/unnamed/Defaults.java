/*
 * Holds two shared preset instances, each built from a fixed kind byte.
 */
package unnamed;

public abstract class Defaults {
    public static final TaggedHolder PENDING = new TaggedHolder((byte) 23);
    public static final SessionBundle IDLE = new SessionBundle((byte) 6);
}
