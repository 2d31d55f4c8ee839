package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** A step with one more entry (a content card) after its others (StepAttachLambda: the add-content dialog with its tick rules). */
public final class LineEntryUpdate implements Function1 {
    public final Entry entry;
    public final byte kind;

    public LineEntryUpdate(Entry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object step) {
        Line line = (Line) step;
        List spans = new ArrayList(line.spans);
        spans.add(entry);
        return Line.copy(line, null, null, null, spans, 7);
    }
}
