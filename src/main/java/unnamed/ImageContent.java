package unnamed;

/** A picture on a card: size in pixels, uri and caption. */
public final class ImageContent extends ContentBase {
    public final int widthPx;
    public final int heightPx;
    public final String uri;
    public final String caption;

    public ImageContent(int widthPx, int heightPx, String uri, String caption) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.uri = uri;
        this.caption = caption;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageContent)) return false;
        ImageContent o = (ImageContent) other;
        return widthPx == o.widthPx
                && heightPx == o.heightPx
                && java.util.Objects.equals(uri, o.uri)
                && java.util.Objects.equals(caption, o.caption);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(widthPx, heightPx, uri, caption);
    }

    @Override
    public String toString() {
        return "ImageContent(" + "widthPx=" + widthPx + ", " + "heightPx=" + heightPx + ", " + "uri=" + uri + ", " + "caption=" + caption + ")";
    }
}
