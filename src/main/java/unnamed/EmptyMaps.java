package unnamed;

import java.util.Map;

/** The empty alignment-line map under this holder's names. */
public final class EmptyMaps {
    public static final Map EMPTY = nc1.e;
    public static final Map INSTANCE = nc1.e;
}
