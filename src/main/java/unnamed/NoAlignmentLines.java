package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** An empty alignment-line map (kotlin's emptyMap() as the measure policies pass it); EmptyLineMap extends it. */
public class NoAlignmentLines extends AbstractMap<Object, Object> {
    public static final NoAlignmentLines INSTANCE = new NoAlignmentLines();

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
