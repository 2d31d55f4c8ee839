/*
 * Fixed 8192-byte buffer node in a circular doubly linked list, whose readable bytes lie between
 * pos and limit. push and pop splice nodes into and out of the ring, sharedCopy makes a second
 * node over the same array, and writeTo moves bytes from this node into another. owner marks a
 * node allowed to append into its array; shared marks an array that another node also reads.
 */
package unnamed;

public final class Segment {
    public Segment next;
    public Segment prev;
    public final byte[] data;
    public final boolean owner;
    public boolean shared;
    public int pos;
    public int limit;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    public final Segment pop() {
        Segment next = this.next;
        // In a ring of one, next is this node, so pop returns null; otherwise it returns the node
        // that followed, and the removed node's links are cleared.
        Segment result = next == this ? null : next;
        Segment prev = this.prev;
        prev.next = this.next;
        Segment following = this.next;
        following.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    public final void push(Segment segment) {
        // Inserts segment directly after this node; the four link updates keep the ring closed.
        segment.prev = this;
        segment.next = this.next;
        Segment next = this.next;
        next.prev = segment;
        this.next = segment;
    }

    public final Segment sharedCopy() {
        // Marking this node shared stops writeTo from compacting its array when it is the sink,
        // since the copy reads the same bytes at the same positions.
        this.shared = true;
        int pos = this.pos;
        int limit = this.limit;
        return new Segment(this.data, pos, limit, true, false);
    }

    public final void writeTo(Segment sink, int byteCount) {
        byte[] sinkData = sink.data;
        if (sink.owner) {
            int sinkLimit = sink.limit;
            int newLimit = sinkLimit + byteCount;
            // Compaction happens only when the bytes don't fit after limit, and it is refused for
            // shared arrays or when even a compacted array would overflow. Example: pos 100, limit
            // 8000 and byteCount 200 give newLimit 8200; the 7900 bytes move to index 0 and the
            // write lands at 7900, leaving limit 8100.
            if (newLimit > 8192) {
                if (sink.shared) {
                    throw new IllegalArgumentException();
                }
                int sinkPos = sink.pos;
                if (newLimit - sinkPos > 8192) {
                    throw new IllegalArgumentException();
                }
                // Shift the sink's bytes to the front to make room.
                ArrayUtils.copyInto(0, sinkPos, sinkLimit, sinkData, sinkData);
                sinkLimit = sink.limit - sink.pos;
                sink.limit = sinkLimit;
                sink.pos = 0;
            }
            int pos = this.pos;
            ArrayUtils.copyInto(sinkLimit, pos, pos + byteCount, this.data, sinkData);
            sink.limit += byteCount;
            // Advancing this.pos consumes the moved bytes from the source; the caller must pass a
            // byteCount no larger than limit - pos.
            this.pos += byteCount;
            return;
        }
        // Only an owner may receive bytes; any other sink reaches the illegal-state helper.
        Errors.illegalState("only owner can write");
    }
}
