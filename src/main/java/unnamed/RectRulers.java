package unnamed;

import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.VerticalRuler;
import java.io.Serializable;

/**
 * kind 1 is a named leaf whose value is a String. kind 0 is a composite whose value is a
 * RectRulers[]. toString and the casts in the constructor depend on this pairing.
 * First commit's R8 names, mended to compose-ui's public API: Ruler = HorizontalRuler (top/bottom) /
 * VerticalRuler (left/right); RulerGroup/RulerSet = their Companion maxOf/minOf.
 */
public final class RectRulers {
    public final byte kind;
    public final Serializable value;
    public final HorizontalRuler bottomRuler;
    public final VerticalRuler leftRuler;
    public final VerticalRuler rightRuler;
    public final HorizontalRuler topRuler;

    public RectRulers(String value) {
        this.kind = 1;
        this.value = value;
        // Leaf rulers have no source: top and bottom are horizontal, left and right vertical.
        this.topRuler = new HorizontalRuler();
        this.bottomRuler = new HorizontalRuler();
        this.rightRuler = new VerticalRuler();
        this.leftRuler = new VerticalRuler();
    }

    /**
     * Each side combines the same side of every child, read once here, so children must be fully
     * built first. Top and left take the largest of the children's rulers (maxOf), bottom and right
     * the smallest (minOf), as innermostOf does. An empty array
     * yields rulers over empty arrays.
     */
    public RectRulers(RectRulers[] value) {
        this.kind = 0;
        this.value = value;
        int length = value.length;
        HorizontalRuler[] tops = new HorizontalRuler[length];
        for (int i = 0; i < length; i++) {
            tops[i] = ((RectRulers[]) this.value)[i].getTop();
        }
        HorizontalRuler topGroup = HorizontalRuler.Companion.maxOf(tops);
        this.topRuler = topGroup;
        int length1 = ((RectRulers[]) this.value).length;
        HorizontalRuler[] bottoms = new HorizontalRuler[length1];
        for (int i = 0; i < length1; i++) {
            bottoms[i] = ((RectRulers[]) this.value)[i].getBottom();
        }
        this.bottomRuler = HorizontalRuler.Companion.minOf(bottoms);
        int length2 = ((RectRulers[]) this.value).length;
        VerticalRuler[] rights = new VerticalRuler[length2];
        for (int i = 0; i < length2; i++) {
            rights[i] = ((RectRulers[]) this.value)[i].getRight();
        }
        VerticalRuler rightGroup = VerticalRuler.Companion.minOf(rights);
        this.rightRuler = rightGroup;
        int length3 = ((RectRulers[]) this.value).length;
        VerticalRuler[] lefts = new VerticalRuler[length3];
        for (int i = 0; i < length3; i++) {
            lefts[i] = ((RectRulers[]) this.value)[i].getLeft();
        }
        this.leftRuler = VerticalRuler.Companion.maxOf(lefts);
    }

    public final VerticalRuler getLeft() {
        return leftRuler;
    }

    public final HorizontalRuler getTop() {
        return topRuler;
    }

    public final VerticalRuler getRight() {
        return rightRuler;
    }

    public final HorizontalRuler getBottom() {
        return bottomRuler;
    }

    @Override
    public final String toString() {
        if (this.kind == 0) {
            // A composite prints its joined children; a leaf prints "RectRulers(name)".
            return ArraysUtil.joinToStringInnermost(57, (RectRulers[]) this.value);
        }
        return ComposeSlotTable.concat("RectRulers(", (String) this.value, ")");
    }
}
