/*
 * Immutable value holding a fixed glow color and a padding built by ne5.j(0.0f, 3). equals needs
 * the exact same class and compares the color through ValueEquality.areEqual and the padding
 * through equals. hashCode combines the same two fields, padding hash plus color hash times 31,
 * and toString formats the color through df0.h.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class OverscrollConfiguration {
    public final long glowColor;

    public final te3 drawPadding;

    public OverscrollConfiguration() {
        long color = ColorKt.Color(4284900966L);
        te3 padding = ne5.j(0.0f, 3);
        this.glowColor = color;
        this.drawPadding = padding;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other != null && OverscrollConfiguration.class == other.getClass() && ValueEquality.areEqual(this.glowColor, ((OverscrollConfiguration) other).glowColor) && this.drawPadding.equals(((OverscrollConfiguration) other).drawPadding));
    }

    @Override
    public final int hashCode() {
        return this.drawPadding.hashCode() + Long.hashCode(this.glowColor) * 31;
    }

    @Override
    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + df0.h(this.glowColor) + ", drawPadding=" + this.drawPadding + ')';
    }
}
