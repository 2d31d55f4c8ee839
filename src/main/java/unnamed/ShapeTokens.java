package unnamed;

/** The theme's shapes object: material3's current Shapes (MaterialTheme.shapes) under every shape-set name (dc4 ...). */
public final class ShapeTokens extends ShapeScale {
    private static androidx.compose.material3.Shapes lastReal;
    private static ShapeTokens last;

    /** small under the name a document's image thumbnail is clipped by (MarkdownPdfKt.LoadedImage). */
    public final f14 shape;

    private ShapeTokens(f14[] s) {
        super(s);
        shape = small;
    }

    public static ShapeTokens of(androidx.compose.material3.Shapes real) {
        if (real != lastReal || last == null) {
            last = new ShapeTokens(new f14[] {new f14(real.getExtraSmall()), new f14(real.getSmall()),
                    new f14(real.getMedium()), new f14(real.getLarge()), new f14(real.getExtraLarge()),
                    new f14(real.getLargeIncreased$material3()), new f14(real.getExtraLargeIncreased$material3()),
                    new f14(real.getExtraExtraLarge$material3())});
            lastReal = real;
        }
        return last;
    }
}
