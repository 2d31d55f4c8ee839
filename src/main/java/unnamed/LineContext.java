package unnamed;

import java.util.LinkedHashMap;

/** One line while a plan is copied with new ids: the line, its renamed condition and its old-to-new id map. */
public final class LineContext {
    public final Line line;
    public final StyleNode condition;
    public final LinkedHashMap idMap;

    public LineContext(Line line, StyleNode condition, LinkedHashMap idMap) {
        this.line = line;
        this.condition = condition;
        this.idMap = idMap;
    }
}
