/*
 * Deferred action that measures the source rectangle between the start and end offsets, using the
 * writer's measurer and direction. It stores the result in the target holder's value.
 */
package unnamed;
import androidx.compose.ui.unit.IntRect;

public final class TimedWriteTask implements Action {
    public final LongHolder target;
    public final PositionedNode writer;
    public final IntRect source;
    public final long startOffset;
    public final long endOffset;

    public TimedWriteTask(LongHolder target, PositionedNode writer, IntRect source, long startOffset, long endOffset) {
        this.target = target;
        this.writer = writer;
        this.source = source;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke() {
        PositionedNode writer = this.writer;
        // The arguments go in the order source, startOffset, direction, endOffset; the direction
        // sits between the two offsets.
        long measure = writer.measurer.measure(this.source, this.startOffset, writer.direction, this.endOffset);
        this.target.value = measure;
        return UnitValue.INSTANCE;
    }
}
