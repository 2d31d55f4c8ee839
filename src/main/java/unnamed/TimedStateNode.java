/*
 * A StateRecordBase record that carries a payload and a revision. newRecord copies only the
 * payload into a record with the given timestamp, so that record's revision starts at 0.
 */
package unnamed;

public final class TimedStateNode extends StateRecordBase {
    public uh3 payload;
    public int revision;

    public TimedStateNode(long timestamp, uh3 payload) {
        super(timestamp);
        this.payload = payload;
    }

    @Override
    public final StateRecordBase newRecord(long timestamp) {
        return new TimedStateNode(timestamp, this.payload);
    }

    @Override
    public final void assignFrom(StateRecordBase source) {
        // Throws NullPointerException on a null source.
        source.getClass();
        TimedStateNode other = (TimedStateNode) source;
        synchronized (ei.A0) {
            this.payload = other.payload;
            this.revision = other.revision;
        }
    }
}
