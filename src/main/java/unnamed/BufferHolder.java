/*
 * One EntryBuffer, made with (byte) 16, reachable as both buffer and bufferRef; ready starts
 * false.
 */
package unnamed;

public final class BufferHolder {
    public final EntryBuffer buffer;
    public final EntryBuffer bufferRef;
    public boolean ready;
    public BufferOwner owner;

    public BufferHolder() {
        this.buffer = new EntryBuffer((byte) 16);
        this.bufferRef = this.buffer;
    }
}
