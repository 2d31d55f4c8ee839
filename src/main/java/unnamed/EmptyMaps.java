package unnamed;

import java.util.Map;

/** The empty alignment-line map under this holder's names. */
public final class EmptyMaps {
    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
