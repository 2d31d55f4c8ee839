/*
 * An immutable widget width and height pair, in dp, read only through its two getters.
 */
package unnamed;

/** A widget size in dp. */
public final class ProviderSize {
    private final int width;
    private final int height;

    public ProviderSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
