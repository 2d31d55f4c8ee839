/*
 * Immutable value describing a chip: label text, span list, line and width limits, optional
 * leading and trailing glyph styles, leading icon size, four paddings, corner radius and
 * elevation. The constructor only stores its arguments. equals and hashCode both cover every
 * field, so two styles built from the same values are interchangeable as map keys or for change
 * checks. Any field added to one of the two methods must be added to the other.
 */
package unnamed;

import java.util.List;

public final class ChipStyle extends StyleBase {
    public final GlyphStyle leadingGlyph;
    public final GlyphStyle trailingGlyph;
    public final float leadingIconSize;
    public final float cornerRadius;
    public final float elevation;
    public final int maxLines;
    public final int maxWidth;
    public final int minWidth;
    public final float paddingBottom;
    public final float paddingEnd;
    public final float paddingStart;
    public final float paddingTop;
    public final List spans;
    public final String text;

    /**
     * Parameter order differs from field order: paddingStart and paddingTop come before minWidth
     * and maxWidth, and paddingEnd and paddingBottom come after them. Swapping two neighbouring
     * float or int arguments still compiles and gives a different style.
     */
    public ChipStyle(final String text, final List list, final int maxLines, final GlyphStyle leadingGlyph, final float leadingIconSize, final GlyphStyle trailingGlyph, final float paddingStart, final float paddingTop, final int minWidth, final int maxWidth, final float paddingEnd, final float paddingBottom, final float cornerRadius, final float elevation) {
        super();
        this.text = text;
        this.spans = list;
        this.maxLines = maxLines;
        this.leadingGlyph = leadingGlyph;
        this.leadingIconSize = leadingIconSize;
        this.trailingGlyph = trailingGlyph;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
    }

    /**
     * Floats are compared with Float.compare, so 0.0f differs from -0.0f and NaN fields match,
     * consistent with hashCode. text must be non-null.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (ChipStyle.class != o.getClass()) {
            return false;
        }
        if (!this.text.equals(((ChipStyle) o).text)) {
            return false;
        }
        // The glyph fields may be null (hashCode guards them), so they are compared through the
        // helper instead of a direct equals call on the field.
        if (!intrinsics.areEqual(this.leadingGlyph, ((ChipStyle) o).leadingGlyph)) {
            return false;
        }
        if (Float.compare(this.leadingIconSize, ((ChipStyle) o).leadingIconSize) != 0) {
            return false;
        }
        if (!intrinsics.areEqual(this.trailingGlyph, ((ChipStyle) o).trailingGlyph)) {
            return false;
        }
        if (Float.compare(this.paddingStart, ((ChipStyle) o).paddingStart) != 0) {
            return false;
        }
        if (Float.compare(this.paddingTop, ((ChipStyle) o).paddingTop) != 0) {
            return false;
        }
        // Fields are checked in a different order from the hashCode fold. That does not affect
        // correctness, because both methods cover the same set of fields.
        if (this.minWidth != ((ChipStyle) o).minWidth) {
            return false;
        }
        if (this.maxWidth != ((ChipStyle) o).maxWidth) {
            return false;
        }
        if (Float.compare(this.paddingEnd, ((ChipStyle) o).paddingEnd) != 0) {
            return false;
        }
        if (Float.compare(this.paddingBottom, ((ChipStyle) o).paddingBottom) != 0) {
            return false;
        }
        if (Float.compare(this.cornerRadius, ((ChipStyle) o).cornerRadius) != 0) {
            return false;
        }
        if (Float.compare(this.elevation, ((ChipStyle) o).elevation) != 0) {
            return false;
        }
        if (this.maxLines != ((ChipStyle) o).maxLines) {
            return false;
        }
        if (!intrinsics.areEqual(this.spans, ((ChipStyle) o).spans)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order, multiplying by 31 between steps: text, spans, leading
        // glyph, icon size, trailing glyph, start and top padding, min and max width, end and
        // bottom padding, radius, elevation. maxLines is added last without a further multiply.
        // Reordering the steps changes the hash values but not equality.
        int n = this.text.hashCode() * 31;
        int withSpans = HashHelpers.combine(this.spans, n, 31);
        final GlyphStyle leading = this.leadingGlyph;
        // A null leading glyph contributes 0. This matches equals, which treats two null glyphs as
        // equal, so equal styles still hash alike.
        int hash1 = (withSpans + (leading != null ? leading.hashCode() : 0)) * 31;
        int hash2 = ComposeSlotTable.hashFloat(this.leadingIconSize, hash1, 31);
        final GlyphStyle trailing = this.trailingGlyph;
        int hash3 = (hash2 + (trailing != null ? trailing.hashCode() : 0)) * 31;
        int hash4 = ComposeSlotTable.hashFloat(this.paddingStart, hash3, 31);
        int hash5 = ComposeSlotTable.hashFloat(this.paddingTop, hash4, 31);
        int hash6 = ComposeSlotTable.hashInt(this.minWidth, hash5, 31);
        int hash7 = ComposeSlotTable.hashInt(this.maxWidth, hash6, 31);
        int hash8 = ComposeSlotTable.hashFloat(this.paddingEnd, hash7, 31);
        int hash9 = ComposeSlotTable.hashFloat(this.paddingBottom, hash8, 31);
        int hash10 = ComposeSlotTable.hashFloat(this.cornerRadius, hash9, 31);
        int hash11 = ComposeSlotTable.hashFloat(this.elevation, hash10, 31);
        return Integer.hashCode(this.maxLines) + hash11;
    }
}
