package unnamed;

/** The size (dp) a widget preview box shows its widget at (ContentLambda7 kind 0, StateLambda variant 7). */
public final class PreviewSize {
    private final float width;
    private final float height;

    public PreviewSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }
}
