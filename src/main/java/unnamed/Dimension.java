package unnamed;

/** The R8 class SizeSpec builds, over a width, a flag (always true there) and a height; no file reads a member of it. */
public final class Dimension {
    public final int width;
    public final boolean flag;
    public final int height;

    public Dimension(int width, boolean flag, int height) {
        this.width = width;
        this.flag = flag;
        this.height = height;
    }
}
