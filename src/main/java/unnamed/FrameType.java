package unnamed;

/**
 * The type of a frame.
 */
public interface FrameType {
}
