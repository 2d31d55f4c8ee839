package unnamed;

public interface SeekableReader {
    /**
     * position is a long, so it can exceed the int range that offset is limited to.
     */
    int read(a72 packet, long position, int offset, ae2 direction);
}
