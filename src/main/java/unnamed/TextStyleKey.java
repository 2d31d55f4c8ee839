/*
 * Keeps observable insets and visibility for one type id, refreshed by update through the
 * wrapper's a field. Equality and hash use only the id, so two keys with different names but the
 * same id are equal.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.core.graphics.Insets;
import androidx.compose.ui.unit.LayoutDirection;

public final class TextStyleKey implements mb5 {
    public final short id;
    public final String name;
    public final pf3 styleState;
    public final pf3 visibleState;

    public TextStyleKey(int i, String str) {
        // Narrowed to short, so ids above 32767 wrap; e.g. 65536 becomes 0.
        this.id = (short) i;
        this.name = str;
        // Insets start at Insets.NONE and visibility starts true until the first matching update.
        this.styleState = l24.x(Insets.NONE);
        this.visibleState = l24.x(Boolean.TRUE);
    }

    public final Insets currentStyle() {
        return (Insets) this.styleState.getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof TextStyleKey) && this.id == ((TextStyleKey) other).id) {
            return true;
        }
        return false;
    }

    /**
     * a, b, c and d return the insets' bottom, top, right and left. Density and layout direction are
     * ignored.
     */
    @Override
    public final int a(Density density) {
        return currentStyle().bottom;
    }

    @Override
    public final int b(Density density) {
        return currentStyle().top;
    }

    @Override
    public final int c(Density density, LayoutDirection layoutDirection) {
        return currentStyle().right;
    }

    @Override
    public final int d(Density density, LayoutDirection layoutDirection) {
        return currentStyle().left;
    }

    public final void setVisible(boolean z) {
        this.visibleState.setValue(Boolean.valueOf(z));
    }

    public final void update(WindowInsetsCompatWrapper insets, int i) {
        int i2 = this.id;
        // A mask of 0 always updates; otherwise a shared bit is needed, so id 2 updates with mask
        // 3 but not with mask 4.
        if (i == 0 || (i & i2) != 0) {
            this.styleState.setValue(insets.a.getInsets(i2));
            setVisible(insets.a.isVisible(i2));
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares only the id.
        return this.id;
    }

    @Override
    public String toString() {
        // Prints left, top, right, bottom, not in getter order.
        int i = currentStyle().left;
        int i2 = currentStyle().top;
        int i3 = currentStyle().right;
        int i4 = currentStyle().bottom;
        return this.name + "(" + i + ", " + i2 + ", " + i3 + ", " + i4 + ")";
    }
}
