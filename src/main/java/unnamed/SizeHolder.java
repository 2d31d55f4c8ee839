package unnamed;

/** A window size in pixels (packed ints) and in dp (packed DpSize), as TaskRunner kind 14 measures it. */
public final class SizeHolder {
    public final long pxSize;
    public final long dpSize;

    public SizeHolder(long pxSize, long dpSize) {
        this.pxSize = pxSize;
        this.dpSize = dpSize;
    }
}
