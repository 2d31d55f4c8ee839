package unnamed;

public interface NestedScrollConsumer {
    void dispatchScroll(s11 density, int direction, int[] consumed, ae2 layoutDirection, int[] unconsumed);

    /**
     * Implementations that do not override this report a scale of 0.
     */
    default float getScrollScale() {
        return 0.0F;
    }
}
