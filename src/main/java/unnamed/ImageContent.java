/*
 * An immutable picture value with equality over its width, height, uri and caption. hashCode and
 * toString cover the same four fields. A mask-driven copy helper chooses which fields carry over
 * from an existing image.
 */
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
        // instanceof also rejects null.
        if (!(other instanceof ImageContent)) return false;
        ImageContent o = (ImageContent) other;
        // uri and caption are compared with Objects.equals, so two null values count as equal.
        return widthPx == o.widthPx
                && heightPx == o.heightPx
                && java.util.Objects.equals(uri, o.uri)
                && java.util.Objects.equals(caption, o.caption);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal images share a hash code.
        return java.util.Objects.hash(widthPx, heightPx, uri, caption);
    }

    @Override
    public String toString() {
        return "ImageContent(" + "widthPx=" + widthPx + ", " + "heightPx=" + heightPx + ", " + "uri=" + uri + ", " + "caption=" + caption + ")";
    }

    /** Kotlin's copy: a set bit of mask keeps the old value (1 uri, 2 caption, 4 width, 8 height). */
    public static ImageContent copy(ImageContent image, String uri, String caption, int widthPx, int heightPx, int mask) {
        // copy takes its arguments as uri, caption, width, height, unlike the constructor. For
        // example, mask 3 keeps the old uri and caption and takes the new sizes. Mask 0 takes all
        // new values, and mask 15 reproduces the old image.
        return new ImageContent((mask & 4) != 0 ? image.widthPx : widthPx, (mask & 8) != 0 ? image.heightPx : heightPx,
                (mask & 1) != 0 ? image.uri : uri, (mask & 2) != 0 ? image.caption : caption);
    }
}
