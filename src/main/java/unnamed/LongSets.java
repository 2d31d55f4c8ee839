package unnamed;

/** Thin alias of androidx.collection's empty long array. */
public final class LongSets {
    public static final long[] EMPTY_ARRAY = androidx.collection.internal.ContainerHelpersKt.EMPTY_LONGS;

    private LongSets() {
    }
}
