/*
 * Mutable record tied to one owner, holding a tracker, a timestamp and a fraction; the timestamp
 * starts as BitUtils.b(0, 0, 0, 0, 15).
 */
package unnamed;

public final class ScrollState {
    public final ComposeLambda4 owner;
    public TaggedHolder tracker;
    public long timestamp;
    public float fraction;

    public ScrollState(ComposeLambda4 owner) {
        long l;
        this.owner = owner;
        l = BitUtils.b((int)0, (int)0, (int)0, (int)0, (int)15);
        this.timestamp = l;
    }
}
