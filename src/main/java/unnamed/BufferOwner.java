package unnamed;

/** Owner of a BufferHolder's buffer. */
public interface BufferOwner {
}
