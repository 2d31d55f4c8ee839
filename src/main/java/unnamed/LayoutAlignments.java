package unnamed;

import java.util.Map;

/** The empty alignment-line map under this holder's name. */
public final class LayoutAlignments {
    public static final Map EMPTY_LINES = kotlin.collections.MapsKt.emptyMap();
}
