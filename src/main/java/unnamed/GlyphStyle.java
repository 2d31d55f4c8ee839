package unnamed;

/** Compose's Brush as ChipStyle (a vector path) holds its fill and stroke; Shape, the solid colour, is one. */
public interface GlyphStyle {
}
