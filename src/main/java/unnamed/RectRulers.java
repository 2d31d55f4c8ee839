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
        this.topRuler = new HorizontalRuler(); // first commit: new Ruler(null, (byte) 1)
        this.bottomRuler = new HorizontalRuler(); // first commit: new Ruler(null, (byte) 0)
        this.rightRuler = new VerticalRuler(); // first commit: new Ruler(null, (byte) 1)
        this.leftRuler = new VerticalRuler(); // first commit: new Ruler(null, (byte) 0)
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
        HorizontalRuler topGroup = HorizontalRuler.Companion.maxOf(tops); // first commit: new RulerGroup(tops, (byte) 1)
        this.topRuler = topGroup; // first commit: new Ruler(topGroup, (byte) 1)
        int length1 = ((RectRulers[]) this.value).length;
        HorizontalRuler[] bottoms = new HorizontalRuler[length1];
        for (int i = 0; i < length1; i++) {
            bottoms[i] = ((RectRulers[]) this.value)[i].getBottom();
        }
        this.bottomRuler = HorizontalRuler.Companion.minOf(bottoms); // first commit: new Ruler(new RulerSet(bottoms, (byte) 1), (byte) 0)
        int length2 = ((RectRulers[]) this.value).length;
        VerticalRuler[] rights = new VerticalRuler[length2];
        for (int i = 0; i < length2; i++) {
            rights[i] = ((RectRulers[]) this.value)[i].getRight();
        }
        VerticalRuler rightGroup = VerticalRuler.Companion.minOf(rights); // first commit: new RulerGroup(rights, (byte) 0)
        this.rightRuler = rightGroup; // first commit: new Ruler(rightGroup, (byte) 1)
        int length3 = ((RectRulers[]) this.value).length;
        VerticalRuler[] lefts = new VerticalRuler[length3];
        for (int i = 0; i < length3; i++) {
            lefts[i] = ((RectRulers[]) this.value)[i].getLeft();
        }
        this.leftRuler = VerticalRuler.Companion.maxOf(lefts); // first commit: new Ruler(new RulerSet(lefts, (byte) 0), (byte) 0)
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
