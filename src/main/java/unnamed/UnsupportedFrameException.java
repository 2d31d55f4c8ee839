/*
 * Argument exception whose message names the unsupported frame type. copy creates a new exception
 * for the same frame with this one as its cause.
 */
package unnamed;

public final class UnsupportedFrameException extends IllegalArgumentException implements CopyableException {
    public final FrameType frame;

    @Override
    public final Throwable copy() {
        Throwable copied = new UnsupportedFrameException(this.frame);
        // initCause succeeds because the message-only constructor leaves the cause unset.
        copied.initCause(this);
        return copied;
    }

    public UnsupportedFrameException(FrameType frame) {
        super("Unsupported frame type: " + frame);
        this.frame = frame;
    }
}
