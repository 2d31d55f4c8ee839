/*
 * One segment of a linked byte buffer: an 8192-byte array with a readable window from pos to
 * limit, doubly linked through next and prev. sharedCopy lets several segments view the same
 * array, with SharedToken counting the copies, and only an owner segment may be written to.
 * writeTo moves bytes from the front of this segment to the end of an owner segment, compacting
 * that segment first when it lacks room at the end.
 */
package unnamed;

public final class BufferSegment
{
    public final byte[] data;
    public boolean owner;
    public int pos;
    public int limit;
    public BufferSegment next;
    public BufferSegment prev;
    public SharedToken sharedToken;

    public BufferSegment()
    {
        // A fresh segment owns its array. Its capacity of 8192 must match the 8192 limit that
        // writeTo checks.
        this.data = new byte[8192];
        this.owner = true;
        this.sharedToken = null;
    }

    /**
     * A shared view is never the owner, so writeTo refuses it as a target.
     */
    public BufferSegment(byte[] bArr, int i, int i2, SharedToken sharedToken)
    {
        this.data = bArr;
        this.pos = i;
        this.limit = i2;
        this.sharedToken = sharedToken;
        this.owner = false;
    }

    public final int writableSize()
    {
        return data.length - limit;
    }

    public final int readableSize()
    {
        return limit - pos;
    }

    public final byte getByte(int i)
    {
        // i is relative to pos, so getByte(0) is the first unread byte.
        return data[pos + i];
    }

    /**
     * Unlinks this segment from its neighbours and returns the old next, which may be null.
     */
    public final BufferSegment pop()
    {
        BufferSegment bufferSegment = this.next;
        if (prev != null) {
            prev.next = next;
        }
        if (next != null) {
            next.prev = prev;
        }
        next = (prev = null);
        return bufferSegment;
    }

    /**
     * Inserts bufferSegment directly after this segment.
     */
    public final void push(BufferSegment bufferSegment)
    {
        if (bufferSegment == null) {
            throw new NullPointerException();
        }
        bufferSegment.prev = this;
        bufferSegment.next = next;
        if (this.next != null) {
            this.next.prev = bufferSegment;
        }
        next = bufferSegment;
    }

    public final BufferSegment sharedCopy()
    {
        SharedToken sharedToken = this.sharedToken;
        // The token is created the first time the segment is shared, and each copy then adds one
        // to its reference count.
        if (sharedToken == null) {
            BufferSegment sentinel = SegmentPool.sentinel;
            sharedToken = (this.sharedToken = new SharedToken());
        }

        final int x = pos;
        int y = limit;
        SharedToken.refCountUpdater.incrementAndGet(sharedToken);

        // The copy points at the same array and window, so no bytes are copied.
        return new BufferSegment(data, x, y, sharedToken);
    }

    public final void writeTo(BufferSegment bufferSegment, int num) {
        if (bufferSegment == null) {
            throw new NullPointerException();
        }

        if (!bufferSegment.owner) {
            Errors.fail("only owner can write");
            return;
        }
        // With too little room after limit, the readable bytes are shifted to index 0, but only if
        // no shared copy uses the array and the result fits. For example, pos 6000, limit 8000 and
        // num 1000 gives 9000 > 8192, so the bytes are compacted to pos 0 and limit 2000, and the
        // write then ends at limit 3000.
        if (bufferSegment.limit + num > 8192) {
            if (bufferSegment.sharedToken != null && bufferSegment.sharedToken.refCount > 0) {
                throw new IllegalArgumentException();
            }
            if ((bufferSegment.limit + num) - bufferSegment.pos > 8192) {
                throw new IllegalArgumentException();
            }
            ArraysUtil.copyBytesInto(0, bufferSegment.pos, bufferSegment.limit, bufferSegment.data, bufferSegment.data);
            bufferSegment.limit -= bufferSegment.pos;
            bufferSegment.pos = 0;
        }

        int z = bufferSegment.limit;
        ArraysUtil.copyBytesInto(z, pos, pos + num, data, bufferSegment.data);
        bufferSegment.limit += num;
        // The source's pos moves past the bytes it gave. Nothing here checks num against
        // readableSize, so the caller must.
        pos += num;
    }
}
